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
}
