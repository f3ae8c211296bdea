// Stand-in for Material3 HorizontalDivider's draw block: a horizontal line of the given thickness and colour.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class LineDrawer(@JvmField val thickness: Float, @JvmField val color: Long) : Callback {
    override fun invoke(scope: Any?): Any? {
        val drawScope = scope as DrawScope
        val width = with(drawScope) { thickness.dp.toPx() }
        drawScope.drawLine(Color(color.toULong()), Offset(0f, width / 2), Offset(drawScope.size.width, width / 2), width)
        return Unit
    }
}
