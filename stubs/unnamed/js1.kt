// Compose UI's TextRange helpers under their short name; d is max of a packed (start, end) range.
package unnamed

object js1 {
    fun d(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
}
