/*
 * Tests VehicleAnalysisViewModel against ScriptedService. An account reply without profile or
 * limit falls back to the session email and a default limit. Submit creates a missing vehicle
 * before posting the diagnosis with the request key, and error codes decide what the analysis
 * keeps. An unconfirmed card sends nothing. Logout clears the session even when its request fails,
 * while the other account action does not.
 */
package unnamed

import android.app.Application
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** A signed-in view model over a scripted service that takes any device proof. */
    private fun viewModel(service: ScriptedService): VehicleAnalysisViewModel {
        // Challenge and registration both succeed, so the device proof never blocks the flows
        // under test.
        service.answer("/v1/android/device/challenge", 200 to """{"id":"c1","challenge":"0a0b","month":"2026-12","keyRegistered":true}""")
        service.answer("/v1/android/device/register", 200 to "{}")
        service.answer("GET /v1/diagnoses", 200 to "{}")
        AuthRepository(app).saveSession(JSONObject().put("accessToken", "h.eyJzdWIiOiJ1MSJ9.s").put("refreshToken", "r")
            .put("user", JSONObject().put("id", "u1").put("email", "a@b.fr")))
        return VehicleAnalysisViewModel(app)
    }

    private fun settle(viewModel: VehicleAnalysisViewModel, done: () -> Boolean = { true }) {
        // Runs at most 1000 rounds of 10 ms, about ten seconds, then returns without failing; the
        // assertions after it catch a timeout.
        repeat(1000) {
            ShadowLooper.idleMainLooper()
            if (!viewModel.isBusy() && done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun accountWithoutProfileOrLimitFallsBack() = ScriptedService().use { service ->
        service.answer("/v1/me", 200 to """{"usage":{"used":3}}""")
        val viewModel = viewModel(service)
        settle(viewModel) { viewModel.profile.value.email.isNotEmpty() }
        assertEquals("a@b.fr", viewModel.profile.value.email)
        // Used 3 with no limit leaves 7, so the fallback limit is 10.
        assertEquals(7, viewModel.remainingUses)
    }

    private fun submit(service: ScriptedService, vehicleId: String = "v1", confirmed: Boolean = true): VehicleAnalysisViewModel {
        service.answer("/v1/me", 200 to "{}")
        val viewModel = viewModel(service)
        settle(viewModel)
        val vehicle = Vehicle(vehicleId, "AB-123-CD", "RENAULT", "CLIO", "", "", "", "", "", "", "", "")
        // Sets the analysis state directly. The fourth argument is the card confirmation, and
        // key-1 is the request key checked later.
        viewModel.analysis.value = UiState(vehicle, "Le moteur fume beaucoup", setOf("smoke"), confirmed, false, 0, "key-1", true)
        viewModel.runAction(DiagnosisRequestSuspendLambda(viewModel, null))
        settle(viewModel)
        return viewModel
    }

    @Test
    fun submitCreatesTheVehicleThenShowsTheResult() = ScriptedService().use { service ->
        service.answer("/v1/vehicles", 200 to """{"id":"v9","registration":"AB-123-CD","make":"RENAULT","model":"CLIO"}""")
        service.answer("POST /v1/diagnoses", 200 to """{"id":"d1","title":"Surchauffe"}""")
        // A blank id makes submit create the vehicle first, and the diagnosis then carries the
        // returned id v9.
        val viewModel = submit(service, vehicleId = "")
        val sent = JSONObject(service.calls.last { it.method == "POST" && it.path == "/v1/diagnoses" }.body)
        assertEquals("v9", sent.getString("vehicleId"))
        assertEquals("key-1", sent.getString("idempotencyKey"))
        assertEquals("result", viewModel.currentScreen())
        // On success the diagnosis reply reaches pendingError as a DiagnosisResult.
        assertEquals("d1", (viewModel.pendingError.value as DiagnosisResult).json.getString("id"))
    }

    @Test
    fun submitErrorsUpdateTheAnalysisAsTheirCodeSays() {
        ScriptedService().use { service ->
            service.answer("POST /v1/diagnoses", 422 to """{"error":{"code":"ANALYSIS_FAILED","message":"Analyse impossible."}}""")
            // ANALYSIS_FAILED shows the service message and replaces the request key while keeping
            // the symptoms.
            val state = submit(service).let { assertEquals("Analyse impossible.", it.saveError.value); it.currentAnalysis() }
            assertNotEquals("key-1", state.requestKey)
            assertEquals("Le moteur fume beaucoup", state.symptoms)
        }
        ScriptedService().use { service ->
            service.answer("POST /v1/diagnoses", 429 to """{"error":{"code":"QUOTA_REACHED","message":"Quota atteint."}}""")
            val state = submit(service).currentAnalysis()
            // QUOTA_REACHED withdraws consent but keeps the key.
            assertFalse(state.consent)
            assertEquals("key-1", state.requestKey)
        }
        ScriptedService().use { service ->
            service.answer("POST /v1/diagnoses", 500 to """{"error":{"code":"OTHER"}}""")
            val state = submit(service).currentAnalysis()
            // Any other code leaves consent and key alone.
            assertTrue(state.consent)
            assertEquals("key-1", state.requestKey)
        }
    }

    @Test
    fun unconfirmedCardIsNotSent() = ScriptedService().use { service ->
        val viewModel = submit(service, confirmed = false)
        // With confirmed false nothing is posted, and the confirm message is shown instead.
        assertEquals("Confirmez la carte grise et décrivez votre problème.", viewModel.saveError.value)
        assertFalse(service.calls.any { it.method == "POST" && it.path == "/v1/diagnoses" })
    }

    @Test
    fun logoutSignsOutEvenWhenItsRequestFailsButAFailedDeleteDoesNot() = ScriptedService().use { service ->
        service.answer("/v1/me", 200 to "{}")
        service.answer("/v1/account", 500 to "{}")
        service.answer("/v1/auth/logout", 500 to "{}")
        val viewModel = viewModel(service)
        settle(viewModel)
        // Action 1 fails with 500 and the user stays signed in; action 2 also gets 500 yet signs
        // out and drops the session.
        viewModel.runAction(AccountActionSuspendLambda(viewModel, null, 1))
        settle(viewModel)
        assertTrue(viewModel.signedIn.value)
        viewModel.runAction(AccountActionSuspendLambda(viewModel, null, 2))
        settle(viewModel)
        assertFalse(viewModel.signedIn.value)
        assertEquals(null, viewModel.apiClient.session)
    }
}
