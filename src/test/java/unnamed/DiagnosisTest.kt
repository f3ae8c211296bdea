/*
 * End-to-end tests of the analysis. The first goes from sign-in, a saved profile and a confirmed
 * address through the card form, the description with a serious sign and the consent, to the
 * result and the workshop request, and then back to the result from home. The second checks that a
 * typed card field survives new activities.
 */
package unnamed

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiagnosisTest {
    @Test
    fun aDescribedProblemGetsAnExplanationAndGoesToTheWorkshop() {
        val app = AppDriver.start().signIn("marc@example.fr")
        app.fillProfile()
        app.press("Enregistrer mon profil")
        app.waitFor("Votre profil est enregistré.")
        app.press("Recevoir un code de confirmation")
        app.waitFor("Consultez votre boîte mail")
        app.type("Code de confirmation", TestService.code("marc@example.fr"))
        app.press("Confirmer mon adresse")
        app.waitFor("Votre adresse email est confirmée.")

        app.press("Commencer une analyse")
        // Digits after the registration make the field one to correct.
        app.type("Immatriculation · A", "AB-123-CD-4567890")
        assertTrue(app.shows("À corriger : Immatriculation · A"))
        app.type("Immatriculation · A", "AB-123-CD")
        app.type("Marque · D.1", "RENAULT")
        app.type("Modèle · D.3", "CLIO")
        // A trailing dot makes the power invalid: it must be a number in kW.
        app.type("Puissance · P.2", "66.")
        assertTrue(app.shows("À corriger : Puissance · P.2 : un nombre en kW"))
        app.type("Puissance · P.2", "66")
        app.tick("Les informations correspondent à ma carte grise")
        app.press("Terminer la saisie")

        app.type("Décrivez le problème", "Le moteur chauffe et de la fumée sort du capot")
        app.tick("Fumée importante")
        // Ticking a serious sign shows the warning to stop safely before anything is sent.
        assertTrue(app.shows("Arrêtez-vous en sécurité"))
        app.tick("J’accepte que ma description soit analysée par un service d’IA")
        app.press("Obtenir mon éclairage")
        app.waitFor("Transmettre mon dossier à l’atelier")
        // The screen's texts are the failure message, so a missing section shows what was there
        // instead.
        assertTrue(app.texts().toString(), app.shows("Calculateur"))

        app.press("Transmettre mon dossier à l’atelier")
        app.press("Envoyer ma demande")
        app.waitFor("Votre demande est envoyée")

        app.press("Fermer")
        app.waitFor("Consulter le bilan")
        // After closing, home lists the vehicle by make and model.
        assertTrue(app.shows("RENAULT CLIO"))
        app.press("Consulter le bilan")
        app.waitFor("Transmettre mon dossier à l’atelier")
    }

    @Test
    fun theDraftComesBackAfterARestart() {
        AppDriver.start().signIn("nina@example.fr")
        // A new activity after sign-in opens on the main column, since the session carries over.
        val app = AppDriver(org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup().get())
        app.press("Commencer une analyse")
        app.type("Immatriculation · A", "CD-456-EF")
        // A third activity opens on the card step with the registration just typed, taken back
        // from the draft.
        val again = AppDriver(org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup().get())
        again.waitFor("Votre carte grise")
        org.junit.Assert.assertEquals("CD-456-EF", again.field("Immatriculation · A").text.toString())
    }
}
