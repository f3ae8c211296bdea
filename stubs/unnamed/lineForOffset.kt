// Stand-in for ui-text's Android layout helper that picks the line of an offset, upstream or downstream.
package unnamed

import android.text.Layout

/**
 * The line holding [offset]. At a line break, an upstream lookup gives the line that ends there and
 * a downstream lookup the line that starts there.
 */
fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
    if (offset <= 0) return 0
    if (offset >= layout.text.length) return layout.lineCount - 1
    val downstreamLine = layout.getLineForOffset(offset)
    val lineStart = layout.getLineStart(downstreamLine)
    return if (upstream && offset == lineStart) downstreamLine - 1 else downstreamLine
}
