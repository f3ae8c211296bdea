// Compose UI's TextRange helpers; d is max of a packed (start, end) range.
package unnamed

object TextRanges {
    fun d(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
}
