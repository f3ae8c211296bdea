/*
 * Starts MainActivity signed out under Robolectric and checks the email form: the send-code button
 * stays disabled for a malformed address and becomes enabled for a well-formed one, and the screen
 * offers only the email route. Views are found by walking the whole hierarchy under the content
 * view and matching a hint or label, so every check depends on the exact French strings.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun signedOutStartShowsTheEmailForm() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.findViewById<View>(android.R.id.content)!!
        val email = views(root).filterIsInstance<EditText>().single { it.hint == "Adresse email" }

        email.setText("abc")
        // Drains the main looper so that anything posted by the text change has run before the
        // button state is read.
        ShadowLooper.idleMainLooper()
        assertFalse(button(root, "Recevoir mon code").isEnabled)

        email.setText("marie@example.fr")
        ShadowLooper.idleMainLooper()
        assertTrue(button(root, "Recevoir mon code").isEnabled)
        // Google sign-in is off in this build: email-only subtitle and no Google button.
        assertTrue(views(root).any { it is android.widget.TextView && it.text.startsWith("Recevez un code sur votre adresse email") })
        assertFalse(views(root).any { it is Button && it.text.toString() == "Continuer avec Google" })
    }

    private fun button(root: View, text: String): Button =
        views(root).filterIsInstance<Button>().single { it.text.toString() == text }

    /**
     * Depth-first, with the parent before its children and the root included.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
