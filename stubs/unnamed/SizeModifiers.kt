// Stand-in for Compose foundation's Modifier.fillMaxWidth and Modifier.height.
package unnamed

object SizeModifiers {
    @JvmField
    val FILL_WIDTH = SizeModifier(true, Float.NaN)

    @JvmStatic
    fun height(modifier: UiModifier, height: Float): UiModifier = modifier.then(SizeModifier(false, height))
}
