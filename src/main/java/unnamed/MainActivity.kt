/*
 * Hosts the whole app in a FrameLayout driven by a ComposerImpl, which calls root on each
 * composition. root then picks the screen from signedIn. The same view model outlives rotation
 * through onRetainNonConfigurationInstance. A card photo goes from pickCardPhoto through
 * onActivityResult into the view model's card action. onDestroy disposes the composer.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf

/**
 * The start: creates the view model (kept across configuration changes) and shows the root screen,
 * the sign-in scaffold while signed out, the main column once signed in.
 */
class MainActivity : ScreenHost() {
    private lateinit var viewModel: VehicleAnalysisViewModel
    private var composer: ComposerImpl? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a configuration change the retained instance is reused, so the signed-in state and
        // the drafts survive; otherwise a fresh view model is built on the application.
        viewModel = lastNonConfigurationInstance as VehicleAnalysisViewModel? ?: VehicleAnalysisViewModel(application)
        val host = FrameLayout(this)
        setContentView(host)
        composer = ComposerImpl(this, host) { root(it) }.also { it.start() }
        // A stored session signs in at once: its account loads and its draft comes back.
        if (viewModel.signedIn.value && !viewModel.ready.value) viewModel.openSession()
    }

    private fun root(composer: Composer) {
        if (viewModel.signedIn.value) {
            // The two branches use different group keys, 1 and 2, so signing in or out replaces
            // the whole group's slots instead of reusing the other screen's.
            composer.startReplaceGroup(1)
            ColumnLayout.column(SizeModifiers.FILL_MAX_SIZE, Arrangements.COLUMN_DEFAULT, composer, ReportScreenLambda(0, viewModel, viewModel))
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(2)
            val email = MapFactory.remember(composer) { MutableValue(viewModel.emailAddressDraft) }
            val code = MapFactory.remember(composer) { MutableValue(mutableStateOf("")) }
            LoginScreen(AuthController(viewModel), this, email, code).invoke(false, composer, 0)
            composer.endGroup(false)
        }
    }

    override fun pickCardPhoto() {
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), PICK_CARD_PHOTO)
    }

    @Deprecated("Activity results of the platform Activity")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // The result is ignored for another request code, a cancelled pick or a result without a
        // URI.
        if (requestCode == PICK_CARD_PHOTO && resultCode == RESULT_OK && uri != null) {
            viewModel.launchAction { GcCardActions(viewModel, uri, 0)() }
        }
    }

    @Deprecated("Configuration changes of the platform Activity")
    override fun onRetainNonConfigurationInstance(): Any = viewModel

    override fun onDestroy() {
        composer?.dispose()
        composer = null
        super.onDestroy()
    }

    private companion object {
        const val PICK_CARD_PHOTO = 1
    }
}
