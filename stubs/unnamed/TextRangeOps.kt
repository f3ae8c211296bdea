// Compose ui-text's TextRange accessors under the names the selection code uses.
package unnamed

import androidx.compose.ui.text.TextRange

object TextRangeOps {
    @JvmStatic
    fun isCollapsed(range: TextRange): Boolean = range.collapsed

    @JvmStatic
    fun end(range: TextRange): Int = range.end
}
