package unnamed

import android.app.Activity
import android.content.Context

/** The "Continuer avec Google" button: runs the Google sign-in flow from the activity. */
class GoogleSignInLambda(@JvmField val context: Context, @JvmField val navigator: AuthController) : () -> Any? {
    override fun invoke(): Any? {
        val viewModel = navigator.viewModel
        // The flow needs an Activity, so any other context fails this cast.
        val activity = context as Activity
        viewModel.launchAction { GoogleSignInFlow(viewModel, activity)() }
        return Unit
    }
}
