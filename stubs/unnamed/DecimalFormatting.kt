// Stand-in for Compose UI geometry's toStringAsFixed(1), used by the toString of sizes and radii.
package unnamed

object DecimalFormatting {
    @JvmStatic
    fun format(value: Float): String {
        if (value.isNaN()) return "NaN"
        if (value.isInfinite()) return if (value < 0f) "-Infinity" else "Infinity"
        val shifted = value * 10f
        val whole = shifted.toInt()
        val rounded = if (shifted - whole >= 0.5f) whole + 1 else whole
        return (rounded / 10f).toString()
    }
}
