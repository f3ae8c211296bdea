// Stand-in for Compose's Key equality on its packed value.
package unnamed

object KeyMask {
    @JvmStatic
    fun matches(key: Long, other: Long): Boolean = key == other
}
