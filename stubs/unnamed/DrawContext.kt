// Compose's DrawScope as draw lambdas receive it, under its decompiled name; it draws through the real DrawScope it wraps.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawContext(@JvmField val scope: DrawScope) {
    companion object {
        /**
         * DrawScope.drawRect(color, topLeft) with the other parameters at their defaults; bit 1 of
         * defaults set means topLeft is defaulted too (Offset.Zero), so the whole area is filled.
         */
        @JvmStatic
        fun fill(context: DrawContext, color: Long, topLeft: Long, defaults: Int) {
            val origin = if (defaults and 2 != 0) Offset.Zero else Offset(topLeft)
            context.scope.drawRect(Color(color.toULong()), origin)
        }
    }
}
