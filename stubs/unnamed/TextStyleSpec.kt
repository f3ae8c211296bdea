// Compose text's TextStyle, held under its decompiled name.
package unnamed

import androidx.compose.ui.text.TextStyle

class TextStyleSpec(@JvmField val style: TextStyle)
