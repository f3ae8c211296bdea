// Stand-in for ui-text's Android TextLayout: the platform layout with upstream-aware horizontal positions.
package unnamed

import android.text.Layout

class WrappedTextLayout(@JvmField val androidLayout: Layout) {
    fun lineEnd(line: Int): Int = androidLayout.getLineEnd(line)

    /** Primary-direction x of [offset]; an upstream offset at a line break is placed at the end of the earlier line. */
    fun primaryHorizontal(offset: Int, upstream: Boolean): Float =
        lineEndPosition(offset, upstream) ?: androidLayout.getPrimaryHorizontal(offset)

    /** Secondary-direction x of [offset], with the same upstream rule. */
    fun secondaryHorizontal(offset: Int, upstream: Boolean): Float =
        lineEndPosition(offset, upstream) ?: androidLayout.getSecondaryHorizontal(offset)

    // The trailing edge of the earlier line when an upstream offset sits where the next line starts.
    private fun lineEndPosition(offset: Int, upstream: Boolean): Float? {
        val line = lineForOffset(androidLayout, offset, upstream)
        if (line == androidLayout.getLineForOffset(offset)) return null
        return if (androidLayout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT) {
            androidLayout.getLineLeft(line)
        } else {
            androidLayout.getLineRight(line)
        }
    }
}
