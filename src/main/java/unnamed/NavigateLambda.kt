package unnamed

/** The header's back button (kind 0): contact goes back to its result, every other screen to home. */
class NavigateLambda(
    @JvmField val navigator: Navigator,
    @JvmField val viewModel: VehicleAnalysisViewModel,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // The current screen is read before the tab is set: contact goes to result, anything else
        // to home.
        viewModel.currentTab.value = if (viewModel.currentScreen() == "contact") "result" else "home"
        return Unit
    }
}
