// Stand-in for Compose ui-unit's Velocity, boxed: x in the high 32 bits of a, y in the low.
package unnamed

class Velocity(@JvmField val a: Long) {
    companion object {
        /** first minus second, per component. */
        @JvmStatic
        fun d(first: Long, second: Long): Long {
            val x = Float.fromBits((first ushr 32).toInt()) - Float.fromBits((second ushr 32).toInt())
            val y = Float.fromBits(first.toInt()) - Float.fromBits(second.toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }
}
