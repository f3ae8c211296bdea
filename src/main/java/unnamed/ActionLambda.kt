package unnamed

/**
 * A button's action, by kind: 4 closes the sign-in overlay (first and second are the code and
 * address states, both cleared); 5 opens a diagnosis of the history (first is the view model,
 * second the diagnosis) on the result screen.
 */
class ActionLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            4 -> {
                (first as MutableValue<String>).value = ""
                (second as MutableValue<String>).value = ""
            }
            else -> {
                // Every kind but 4 lands here, so first and second must be the view model and a
                // DiagnosisResult, or the casts throw.
                val viewModel = first as VehicleAnalysisViewModel
                viewModel.pendingError.value = second as DiagnosisResult
                // The result is stored before the tab switches, so the result screen has it when
                // it appears.
                viewModel.currentTab.value = "result"
            }
        }
        return Unit
    }
}
