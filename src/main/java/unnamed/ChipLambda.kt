package unnamed

/** A serious sign's checkbox (kind 3): ticking adds the sign's key to the analysis flags, unticking removes it. */
class ChipLambda(
    @JvmField val state: UiState,
    @JvmField val key: String,
    @JvmField val viewModel: VehicleAnalysisViewModel,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(checked: Any?): Any? {
        val flags = if (checked as Boolean) state.flags + key else state.flags - key
        // Observers see a new state copied from the old one. It is then saved.
        viewModel.analysis.value = state.copy(flags = flags)
        viewModel.saveAnalysis()
        return Unit
    }
}
