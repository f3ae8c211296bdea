/*
 * Checks how apiRequest reports failures. failure scripts one answer on the service for a path,
 * expects a CodedException and returns it, so that its code and message can be checked. Paths not
 * under /v1/ fail with IllegalArgumentException instead.
 */
package unnamed

import android.app.Application
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiRequestTest {
    private val client = AuthRepository(RuntimeEnvironment.getApplication())

    /**
     * use closes the scripted service once the request has failed.
     */
    private fun failure(status: Int, body: String): CodedException = ScriptedService().use { service ->
        service.answer("/v1/data", status to body)
        assertThrows(CodedException::class.java) { runBlocking { apiRequest("/v1/data", null, "GET", client, null) } }
    }

    @Test
    fun serviceErrorsKeepTheirCodeAndMessage() {
        // A service error with a code and a message passes both through.
        failure(409, """{"error":{"code":"QUOTA_REACHED","message":"Plus d’analyse ce mois-ci."}}""").let {
            assertEquals("QUOTA_REACHED", it.code)
            assertEquals("Plus d’analyse ce mois-ci.", it.message)
        }
        // With an empty error object, the code is empty and the message is the generic
        // unavailability text.
        failure(500, """{"error":{}}""").let {
            assertEquals("", it.code)
            assertEquals("Le service est momentanément indisponible. Votre demande n’a pas été confirmée.", it.message)
        }
        // A 401 is reported as HTTP_401, whatever code the body gives.
        assertEquals("HTTP_401", failure(401, """{"error":{"code":"TOKEN"}}""").code)
    }

    @Test
    fun unreadableOrOversizedAnswersAreRefused() {
        assertEquals("INVALID_RESPONSE", failure(200, "<html>").code)
        // A body of just over two million characters exceeds the size limit.
        assertEquals("RESPONSE_SIZE", failure(200, "\"" + "x".repeat(2_000_000) + "\"").code)
    }

    @Test
    fun onlyVersionedPathsAreCalled() {
        assertThrows(IllegalArgumentException::class.java) { runBlocking { apiRequest("/v2/data", null, "GET", client, null) } }
        // A path that starts with /v1 but climbs out of it with ".." is refused too.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { apiRequest("/v1/../admin", null, "GET", client, null) } }
    }
}
