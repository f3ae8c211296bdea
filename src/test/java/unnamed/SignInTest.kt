/*
 * Drives the email-code sign-in through AppDriver against TestService. The send button stays off
 * for an invalid address, and a correct code shows the account with its remaining analyses. A
 * wrong code keeps the code form with the service's message until the user goes back to the email
 * form.
 */
package unnamed

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Test
    fun emailCodeSignsInAndLoadsTheAccount() {
        val app = AppDriver.start()
        app.type("Adresse email", "abc")
        assertFalse(app.button("Recevoir mon code").isEnabled)
        app.signIn("jeanne@example.fr")
        assertTrue(app.shows("jeanne@example.fr"))
        assertTrue(app.shows("Analyses restantes : 10"))
    }

    @Test
    fun wrongCodeKeepsTheFormWithTheServiceMessage() {
        val app = AppDriver.start()
        app.type("Adresse email", "luc@example.fr")
        app.press("Recevoir mon code")
        app.waitFor("Consultez votre boîte mail")
        val code = TestService.code("luc@example.fr")
        app.type("Code à six chiffres", "12345")
        assertFalse(app.button("Me connecter").isEnabled)
        // Picks a six-digit code that is sure to differ from the real one.
        app.type("Code à six chiffres", if (code == "000000") "111111" else "000000")
        app.press("Me connecter")
        app.waitFor("Ce code est incorrect.")
        app.press("Utiliser une autre adresse")
        assertTrue(app.shows("Recevoir mon code"))
    }
}
