package unnamed

/**
 * The messages bar (kind 0) under the screens: "Un instant…" while an action runs, then the last
 * error and the last information message.
 */
class HeaderLambda(@JvmField val navigator: AuthController, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val viewModel = navigator.viewModel
        val modifier = MapFactory.padding(Modifiers.EMPTY, 24f, 8f)
        // The messages come in a fixed order: the wait row while busy, then the error, then the
        // information. The error and the information can show together, and each is skipped when
        // null.
        ColumnLayout.column(modifier, SpacedArrangement(8f), c) { scope, _, _ ->
            if (viewModel.isBusy()) DialogContentSwitch(7).invoke(scope, c, 0)
            viewModel.saveError.value?.let { AppTexts.body(it, AppColors.danger, c, 0, 0) }
            viewModel.statusMessage()?.let { AppTexts.body(it, AppColors.primary, c, 0, 0) }
            Unit
        }
        return Unit
    }
}
