// Stand-in for Compose foundation's Canvas composable and Material3's divider colour token.
package unnamed

object CanvasSupport {
    /** DividerTokens.Color. */
    @JvmField
    val DIVIDER_COLOR = ColorToken.OutlineVariant

    /**
     * Canvas(modifier, onDraw). The stand-in composer shows texts, buttons, fields, checkboxes and
     * layouts as Android views and draws no canvas, so a canvas adds nothing to the screen.
     */
    @JvmStatic
    fun drawCanvas(changed: Int, onDraw: Callback, composer: UiComposer, modifier: UiModifier) {
    }
}
