package unnamed

import android.app.Application
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.json.JSONObject

/**
 * The service client as its callers see it. The name also stands for a three-argument composable
 * lambda (DetectionResultContent), so each implementation answers only its own role.
 */
interface ApiClient : ContentFunction3 {
    /** The device proof that signed-in calls to /v1/me and POST /v1/diagnoses carry. */
    val attestationService: DeviceProofProvider
        get() = throw UnsupportedOperationException()

    /** A client whose POSTs carry the given access token, for the device proof's own calls. */
    fun fetchAttestation(token: String): DeviceApiClient = throw UnsupportedOperationException()

    /**
     * Only the composable role answers this, so a client drawn as content throws.
     */
    override fun c(scope: Any?, composer: Any?, changed: Any?): Any? = throw UnsupportedOperationException()

    companion object {
        /**
         * AuthRepository.request in its compiled form: the caller's continuation, and a mask of the
         * arguments left at their defaults (4: body, 8: authenticated).
         */
        fun request(client: AuthRepository, path: String, method: String, body: JSONObject?, continuation: Continuation, mask: Int): Any? {
            // Bit 4 replaces body with null, as its default would. Bit 8 is not read, so request's
            // own default for authenticated applies.
            val call: suspend () -> JSONObject = { client.request(path, method, if (mask and 4 != 0) null else body) }
            // Runs the call on the caller's continuation. It returns COROUTINE_SUSPENDED if the
            // call suspends, otherwise the JSON at once.
            return call.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}

/** The view model's client: the authenticated session over the service. */
fun ApiClient(context: Application): AuthRepository = AuthRepository(context)

/**
 * Callers that leave out authenticated send it as true.
 */
suspend fun AuthRepository.callApi(path: String, method: String, body: JSONObject?, authenticated: Boolean = true): JSONObject =
    request(path, method, body, authenticated)

suspend fun AuthRepository.signInWithEmailCode(email: String, code: String) = verifyEmailCode(email, code)

suspend fun AuthRepository.signInWithGoogle(idToken: String, challengeId: String) = authenticateWithGoogle(idToken, challengeId)

fun AuthRepository.clearSession() = logout()
