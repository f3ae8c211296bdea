// Stand-in for HorizontalDivider's restart lambda: recomposes the divider with the values it used.
package unnamed

class LineRestarter(
    @JvmField val modifier: UiModifier?,
    @JvmField val thickness: Float,
    @JvmField val color: Long,
    @JvmField val changed: Int
) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, ignored: Int) {
        MergedHelpers.drawDivider(modifier, thickness, color, composer, changed or 1)
    }
}
