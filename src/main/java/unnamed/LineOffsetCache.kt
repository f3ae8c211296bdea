/*
 * Caches the last horizontal position computed from a WrappedTextLayout, keyed by offset and query
 * variant, so a repeated query skips the layout call. DeltaAccumulator sums the amounts a
 * DeltaConsumer reports consuming.
 */
package unnamed

class LineOffsetCache(val layout: WrappedTextLayout) {
    var key = -1
    var value = 0f
    fun get(offset: Int, visualBefore: Boolean, downstream: Boolean, isStart: Boolean): Float {
        val boundaryPrimary = if (visualBefore) {
            val line = lineForOffset(layout.androidLayout, offset, visualBefore)
            val lineStart = layout.androidLayout.getLineStart(line)
            val lineEnd = layout.lineEnd(line)
            offset == lineStart || offset == lineEnd
        } else false
        // The key packs the offset with a variant from 0 to 3 chosen by isStart and the boundary
        // test. For example, offset 5, start, not on a boundary gives 21. Variants of one offset
        // never collide.
        val nextKey = offset * 4 + if (isStart) (if (boundaryPrimary) 0 else 1) else if (boundaryPrimary) 2 else 3
        if (key == nextKey) return value
        val output = if (isStart) layout.primaryHorizontal(offset, visualBefore) else layout.secondaryHorizontal(offset, visualBefore)
        // Only downstream calls store their result; other calls can still hit the cache but leave
        // it unchanged.
        if (downstream) { key = nextKey; value = output }
        return output
    }
}
class DeltaAccumulator(var key: Int, val consumer: DeltaConsumer) {
    var of = 0f
    /**
     * The result of consume must be a Number or the cast throws; each call adds it to the running
     * total.
     */
    suspend fun get(max: Float) { of += (consumer.consume(max) as Number).toFloat() }
}
