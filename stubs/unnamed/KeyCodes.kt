// Stand-in for Compose's Android Key construction: a key code packed into the high 32 bits.
package unnamed

object KeyCodes {
    @JvmStatic
    fun fromKeyCode(keyCode: Int): Long = keyCode.toLong() shl 32
}
