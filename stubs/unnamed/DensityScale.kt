// Compose UI's Density under its decompiled name: dp to pixels for the screen.
package unnamed

import androidx.compose.ui.unit.Density

class DensityScale(override val density: Float) : Density {
    /**
     * Always 1 here, whereas Compose's own Density follows the system font scale.
     */
    override val fontScale: Float = 1f

    fun toPx(dp: Float): Float = dp * density
}
