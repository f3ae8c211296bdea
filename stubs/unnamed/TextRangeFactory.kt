// Compose ui-text's TextRange(start, end) under the name the selection code uses.
package unnamed

import androidx.compose.ui.text.TextRange

object TextRangeFactory {
    @JvmStatic
    fun of(start: Int, end: Int): TextRange = TextRange(start, end)
}
