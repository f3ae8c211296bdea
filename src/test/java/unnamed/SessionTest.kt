/*
 * Checks how AuthRepository keeps and renews a session. A stored session signs in again in a new
 * activity, and a 401 leads to one refresh and one retry with the new token. A repeated 401 or a
 * missing refresh token ends in an error, and a logout during refresh leaves nothing stored. Only
 * a new user id clears the analysis draft. DeviceProofTest checks that an empty MediaDrm device id
 * stops sign-in with a message.
 */
package unnamed

import android.app.Application
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * A null refresh token removes the key, since org.json drops a name put with null.
     */
    private fun session(access: String, refresh: String?) = JSONObject().put("accessToken", access)
        .put("refreshToken", refresh).put("user", JSONObject().put("id", "u1").put("email", "a@b.fr"))

    @Test
    fun storedSessionSignsInAfterARestart() {
        AppDriver.start().signIn("remi@example.fr")
        // A second activity shows the account with no new sign-in, so the session was read back
        // from storage.
        val again = AppDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        again.waitFor("Commencer une analyse")
        assertTrue(again.shows("remi@example.fr"))
    }

    @Test
    fun refusedTokenIsRefreshedOnceAndTheCallRetried() = ScriptedService().use { service ->
        service.answer("/v1/data", 401 to """{"error":{"code":"TOKEN","message":"expiré"}}""", 200 to """{"ok":true}""")
        service.answer("/v1/auth/refresh", 200 to session("new", "r2").toString())
        val client = AuthRepository(app).apply { saveSession(session("old", "r1")) }
        val answer = runBlocking { client.request("/v1/data") }
        assertTrue(answer.getBoolean("ok"))
        // The calls are: the old token, then the refresh call with no Authorization header, then
        // the retry with the new token.
        assertEquals(listOf("Bearer old", null, "Bearer new"), service.calls.map { it.authorization })
        assertEquals("new", (client.session as JSONObject).getString("accessToken"))
    }

    @Test
    fun secondRefusalReachesTheCaller() = ScriptedService().use { service ->
        service.answer("/v1/data", 401 to "{}")
        service.answer("/v1/auth/refresh", 200 to session("new", "r2").toString())
        val client = AuthRepository(app).apply { saveSession(session("old", "r1")) }
        // The single 401 reply repeats, so the retry fails too and gives HTTP_401 rather than
        // SESSION_EXPIRED; three calls mean there was no second refresh.
        val error = assertThrows(CodedException::class.java) { runBlocking { client.request("/v1/data") } }
        assertEquals("HTTP_401", error.code)
        assertEquals(3, service.calls.size)
    }

    @Test
    fun noRefreshTokenMeansTheSessionExpired() = ScriptedService().use { service ->
        service.answer("/v1/data", 401 to "{}")
        val client = AuthRepository(app).apply { saveSession(session("old", null)) }
        val error = assertThrows(CodedException::class.java) { runBlocking { client.request("/v1/data") } }
        assertEquals("SESSION_EXPIRED", error.code)
        assertEquals("Votre session a expiré. Reconnectez-vous.", error.message)
    }

    @Test
    fun logoutDuringARefreshDiscardsItsTokens() = ScriptedService().use { service ->
        service.answer("/v1/data", 401 to "{}")
        service.answer("/v1/auth/refresh", 200 to session("new", "r2").toString())
        val client = AuthRepository(app).apply { saveSession(session("old", "r1")) }
        // The hook runs on the server thread before the refresh reply goes out, so logout lands
        // mid-refresh. The new tokens must then be kept neither in memory nor in the session
        // preferences.
        service.onCall("/v1/auth/refresh") { client.logout() }
        val error = assertThrows(CodedException::class.java) { runBlocking { client.request("/v1/data") } }
        assertEquals("SESSION_EXPIRED", error.code)
        assertNull(client.session)
        assertNull(app.getSharedPreferences("session", 0).getString("session", null))
    }

    @Test
    fun anotherUsersSignInDropsTheDraft() {
        val store = PreferencesStore(app)
        val client = AuthRepository(app)
        client.saveSession(session("a", "r"))
        store.write("analysis", "{}")
        // The same id u1 with new tokens keeps the draft; replacing user with id u2 clears it.
        client.saveSession(session("b", "r"))
        assertEquals("{}", store.read("analysis"))
        client.saveSession(session("c", "r").put("user", JSONObject().put("id", "u2")))
        assertNull(store.read("analysis"))
    }
}

@RunWith(RobolectricTestRunner::class)
class DeviceProofTest {
    /**
     * The shadow's device id is set through static calls, so it is reset after each test.
     */
    @org.junit.After
    fun restoreTheDeviceId() = unnamed.devices.ShadowMediaDrm.reset()

    @Test
    fun withoutADeviceIdTheAccountIsNotLoaded() {
        unnamed.devices.ShadowMediaDrm.setDeviceUniqueId(ByteArray(0))
        val app = AppDriver.start()
        app.type("Adresse email", "theo@example.fr")
        app.press("Recevoir mon code")
        // The code field appears only once sending the code has finished, so the test polls for
        // its hint.
        app.waitUntil("the code field") { app.views().any { it is android.widget.EditText && it.hint == "Code à six chiffres" } }
        app.type("Code à six chiffres", TestService.code("theo@example.fr"))
        app.press("Me connecter")
        app.waitFor("La protection matérielle de cet appareil est indisponible.")
    }
}
