// Compose UI's RectangleShape under its decompiled name.
package unnamed

import androidx.compose.ui.graphics.RectangleShape

object BasicShapes {
    @JvmField
    val DEFAULT: LayerShape = RectangleShape
}
