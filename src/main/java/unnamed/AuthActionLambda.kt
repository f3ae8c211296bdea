package unnamed

/**
 * The sign-in form's buttons: kind 2 signs in with the code, kind 3 goes back to the address (the
 * code is dropped), kind 4 sends a code to the address.
 */
class AuthActionLambda(
    @JvmField val navigator: AuthController,
    @JvmField val state: MutableValue<String>,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val viewModel = navigator.viewModel
        when (kind) {
            2 -> {
                // The code is read before the launch, so typing during the call does not change
                // what is sent.
                val code = state.value
                viewModel.launchAction { viewModel.confirmEmailCode(code) }
            }
            3 -> {
                // Clearing the code and codeSent together returns the form to the address step.
                state.value = ""
                viewModel.codeSent.value = false
            }
            else -> {
                val email = state.value
                viewModel.launchAction { viewModel.sendEmailCode(email) }
            }
        }
        return Unit
    }
}
