/*
 * Renders DetectionResultContent for a given JSON answer and reads back the texts it shows.
 * Candidates are listed only when the status is candidates and their matchScore lies within 0 to
 * 100. Any other status shows the computer as still to identify, and nextSteps come out numbered
 * from 1. Each test passes kind 1 or 2 along with the JSON.
 */
package unnamed

import android.app.Activity
import android.widget.FrameLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultContentTest {
    /**
     * Uses a fresh bare Activity per call, with a FrameLayout as its content, so tests share no
     * views; texts are read right after start() with no looper idling.
     */
    private fun shown(json: String, kind: Int): List<String> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = FrameLayout(activity).also { activity.setContentView(it) }
        ComposerImpl(activity, host) { DetectionResultContent(JSONObject(json), kind).c(ColumnScopeInstance.a, it, 0) }.start()
        return AppDriver(activity).texts()
    }

    @Test
    fun onlyCandidatesScoredFrom0To100AreListed() {
        val texts = shown("""{"status":"candidates","explanation":"Deux familles possibles.","candidates":[
            {"manufacturer":"Bosch","family":"EDC17","matchScore":100,"matchedCriteria":["Diesel"],"sources":[{"title":"Fiche","url":"https://example.org"}]},
            {"manufacturer":"Delphi","family":"DCM","matchScore":101},{"manufacturer":"Siemens","family":"SID"}]}""", 1)
        assertTrue(texts.contains("Calculateur probable"))
        assertTrue(texts.any { it.contains("Bosch EDC17") })
        assertFalse(texts.any { it.contains("Delphi") || it.contains("Siemens") })
    }

    @Test
    fun otherStatusesLeaveTheComputerToIdentify() {
        val texts = shown("""{"status":"to_identify","explanation":"Carte incomplète.","candidates":[{"manufacturer":"Bosch","family":"EDC17","matchScore":50}]}""", 1)
        assertTrue(texts.contains("Calculateur : à identifier"))
        assertFalse(texts.any { it.contains("Bosch") })
    }

    @Test
    fun nextStepsAreNumbered() {
        val texts = shown("""{"nextSteps":["Arrêtez le moteur","Vérifiez le liquide"]}""", 2)
        assertEquals(listOf("1. Arrêtez le moteur", "2. Vérifiez le liquide"), texts.filter { it.matches(Regex("""\d\. .*""")) })
    }
}
