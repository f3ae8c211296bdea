package unnamed

/** The sign-in form's controller: the view model's sign-in state and actions. */
class AuthController(@JvmField val viewModel: VehicleAnalysisViewModel) {
    /**
     * This is the view model's own state object, so writes here show there too.
     */
    @JvmField
    val codeSent = viewModel.codeSent

    fun isBusy(): Boolean = viewModel.isBusy()
}
