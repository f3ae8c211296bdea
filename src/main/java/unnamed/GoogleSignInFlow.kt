/*
 * Signs the controller in with Google through the Credential Manager. It first fetches a challenge
 * from the backend and puts the challenge's nonce into the Google ID request. It then sends the
 * returned ID token, with the challenge id, back to the backend. After that it syncs the account,
 * marks the user as signed in, picks a tab and refreshes. Its own checks throw
 * IllegalStateException with French messages, and a failed credential request is rewrapped the
 * same way with the original exception kept as the cause.
 */
package unnamed

import android.app.Activity
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import org.json.JSONObject

class GoogleSignInFlow(
    private val controller: VehicleAnalysisViewModel,
    private val activity: Activity,
) {
    suspend operator fun invoke() {
        // No client id is configured in this build.
        val serverClientId = ""
        if (serverClientId.isBlank()) {
            error("La connexion Google n’est pas encore configurée pour cette version.")
        }

        val challenge = controller.api.request("/v1/auth/google/challenge", "POST", JSONObject(), false)
        // The challenge object is kept so its id can travel with the token once the credential
        // step succeeds.
        val nonce = JsonFields.string(challenge, "nonce")

        val option = GetGoogleIdOption.Builder()
            .setServerClientId(serverClientId)
            .setNonce(nonce)
            .setAutoSelectEnabled(true)
            .build()
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(option)
            .build()
        val response = try {
            CredentialManager.create(activity).getCredential(activity, request)
        } catch (e: GetCredentialException) {
            throw IllegalStateException("La connexion Google n’a pas abouti. Réessayez.", e)
        }

        val credential = response.credential
        // Only a custom credential of the Google ID token type can be parsed by createFrom, so any
        // other credential is rejected here.
        if (credential !is CustomCredential ||
            credential.type != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
        ) {
            error("Google n’a pas renvoyé une identité utilisable.")
        }
        val googleIdToken = GoogleIdTokenCredential.createFrom(credential.data)

        controller.api.signInWithGoogle(googleIdToken.idToken, JsonFields.string(challenge, "id"))

        controller.syncAccount()
        controller.setSignedIn(true)
        // The readiness check runs after syncAccount and setSignedIn, and opens tab 0 when the
        // session is ready, otherwise tab 2.
        controller.tabs.select(if (controller.session().isReady()) 0 else 2)
        controller.refresh()
    }
}
