/*
 * Feeds photos of a registration card through the scan button. Each photo is drawn as black text
 * on white, saved as PNG in the cache folder and returned as the result of the activity the button
 * starts. A full card must fill registration, make, model, VIN and power, and a blank photo must
 * end in the not-recognised message. Native graphics mode makes the drawn text real pixels.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanTest {
    /** A photo of a card: the given lines in black on white. */
    private fun photo(app: AppDriver, vararg lines: String): Uri {
        // Height is 120 pixels of margin plus 90 per line: 570 for five lines and 120 for none.
        val picture = Bitmap.createBitmap(1000, 120 + 90 * lines.size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(picture).apply { drawColor(Color.WHITE) }
        val paint = Paint().apply { color = Color.BLACK; textSize = 56f; isAntiAlias = true }
        lines.forEachIndexed { index, line -> canvas.drawText(line, 60f, 120f + 90f * index, paint) }
        // Named by line count, so the two photos write card5.png and card0.png.
        val file = File(app.activity.cacheDir, "card${lines.size}.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    private fun scan(app: AppDriver, photo: Uri) {
        app.press("Scanner la carte grise")
        val shadow = shadowOf(app.activity)
        val request = shadow.nextStartedActivityForResult
        // Hands the photo back to the very intent the button started, as a picker returning it
        // would.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(photo))
        app.idle()
    }

    @Test
    fun aPhotoOfTheCardFillsTheVehicle() {
        val app = AppDriver.start().signIn("sam@example.fr")
        app.press("Commencer une analyse")
        scan(app, photo(app, "A: AB-123-CD", "D.1: RENAULT", "D.3: CLIO", "E: VF1AB000123456789", "P.2: 66"))
        app.waitUntil("the scanned card") { app.field("Marque · D.1").text.isNotEmpty() }
        assertEquals("AB-123-CD", app.field("Immatriculation · A").text.toString())
        assertEquals("RENAULT", app.field("Marque · D.1").text.toString())
        assertEquals("CLIO", app.field("Modèle · D.3").text.toString())
        assertEquals("VF1AB000123456789", app.field("VIN · E").text.toString())
        assertEquals("66", app.field("Puissance · P.2").text.toString())

        scan(app, photo(app))
        app.waitFor("La carte grise n’a pas été reconnue.")
    }
}
