/*
 * Robolectric tests of the account screens. Each starts the app against the test service, signs in
 * with an address of its own, and then works the screen through its visible French labels. A
 * changed label or message therefore breaks the test that looks for it.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @Test
    fun profileIsSavedAsTheServiceReturnsIt() {
        val app = AppDriver.start().signIn("paul@example.fr")
        app.fillProfile()
        // The filled profile must leave the save button enabled.
        assertFalse(app.button("Enregistrer mon profil").isEnabled.not())
        app.type("Téléphone", "06 12")
        // A partly typed phone number makes the form invalid again, so the save button goes
        // disabled.
        assertFalse("a 4-digit phone is refused", app.button("Enregistrer mon profil").isEnabled)
        app.type("Téléphone", "06 12 34 56 78")
        app.press("Enregistrer mon profil")
        app.waitFor("Votre profil est enregistré.")
        // Typed as "06 12 34 56 78", the field shows "0612345678" after the save, the form that
        // came back.
        assertEquals("0612345678", app.field("Téléphone").text.toString())
    }

    @Test
    fun emailAddressIsConfirmedWithTheMailedCode() {
        val app = AppDriver.start().signIn("lea@example.fr")
        assertTrue(app.shows("lea@example.fr (à confirmer)"))
        app.press("Recevoir un code de confirmation")
        app.waitFor("Consultez votre boîte mail")
        // The code is the last one the service wrote to its outbox for this address.
        app.type("Code de confirmation", TestService.code("lea@example.fr"))
        app.press("Confirmer mon adresse")
        app.waitFor("Votre adresse email est confirmée.")
        assertTrue(app.shows("lea@example.fr (confirmée)"))
    }

    @Test
    fun exportIsSharedAsAJsonFile() {
        val app = AppDriver.start().signIn("hugo@example.fr")
        app.press("Exporter mes données")
        val shadow = shadowOf(app.activity.application)
        var chooser: Intent? = null
        // Polls the shadow application until an activity is started, which is the share chooser.
        app.waitUntil("the share chooser") { chooser = shadow.nextStartedActivity; chooser != null }
        // The chooser carries the actual send intent as EXTRA_INTENT, and that intent's stream is
        // a content URI.
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        val file = File(app.activity.cacheDir, "exports/Velora-mes-donnees.json")
        assertEquals("hugo@example.fr", JSONObject(file.readText()).getJSONObject("account").getString("email"))
        // A newline followed by two spaces and a quote shows the JSON is written indented, not on
        // one line.
        assertTrue(file.readText().contains("\n  \""))
    }

    @Test
    fun logoutReturnsToTheSignInForm() {
        val app = AppDriver.start().signIn("ines@example.fr")
        app.press("Me déconnecter")
        // The sign-in form is recognised by its email field's hint.
        app.waitUntil("the sign-in form") { app.views().any { it is android.widget.EditText && it.hint == "Adresse email" } }
    }

    @Test
    fun deletingTheAccountSignsOutWithItsMessage() {
        val app = AppDriver.start().signIn("zoe@example.fr")
        app.press("Supprimer mon compte")
        // The second press confirms the deletion.
        app.press("Supprimer")
        app.waitFor("Votre compte et vos dossiers ont été supprimés.")
        // The sign-in button is on screen again.
        assertTrue(app.shows("Recevoir mon code"))
    }
}

/** Fills the profile with valid values. */
fun AppDriver.fillProfile() {
    // Values the form accepts: a five-digit postal code and a ten-digit phone number.
    type("Prénom", "Paul")
    type("Nom", "Martin")
    type("Ville", "Lyon")
    type("Code postal", "69003")
    type("Téléphone", "0612345678")
}
