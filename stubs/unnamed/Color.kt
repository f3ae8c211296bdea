// Compose's Color (androidx.compose.ui.graphics.Color) operations on packed colour longs, under its decompiled name.
package unnamed

object Color {
    /** The stability marker that the Compose compiler gives the class; 0 means stable. */
    @JvmField
    val stability: Int = 0

    /** Color.toString of a packed colour, e.g. "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
    @JvmStatic
    fun format(color: Long): String = androidx.compose.ui.graphics.Color(color.toULong()).toString()

    /** Color.copy(alpha = alpha) of a packed colour, packed again. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long =
        androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
