// Compose text's FontFamily.Resolver (a sealed interface), held under its decompiled name.
package unnamed

import androidx.compose.ui.text.font.FontFamily

class FontResolver(@JvmField val resolver: FontFamily.Resolver)
