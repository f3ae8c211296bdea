/*
 * Launches the app as the tests do and writes its first screen as text and as a picture. describe
 * turns each view it accepts into one line, and the decor view is drawn into a PNG, which NATIVE
 * graphics mode fills with real pixels. Paths are relative to the working directory.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: launches MainActivity with the service stand-in running and writes
 * what the screen shows (target/screen/screen.txt) and a picture of it (target/screen/screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = AppDriver.start()
        app.idle()
        val out = File("target/screen").apply { mkdirs() }
        File(out, "screen.txt").writeText(app.views().mapNotNull(::describe).joinToString("\n", postfix = "\n"))
        val root = app.activity.window.decorView
        // A view that is not yet laid out measures 0 and createBitmap rejects 0, hence at least 1
        // on each side.
        val picture = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File(out, "screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Service: https://localhost:${TestService.server.port()}, outbox ${TestService.server.outbox()}")
        println(File(out, "screen.txt").readText())
    }

    /**
     * Order matters: CheckBox is a Button, and Button and EditText are both TextViews. Blank texts
     * and non-text views give null and are skipped.
     */
    private fun describe(view: View): String? = when (view) {
        is CheckBox -> "[${if (view.isChecked) "x" else " "}] ${view.text}"
        is Button -> "[${view.text}]${if (view.isEnabled) "" else " (désactivé)"}"
        is EditText -> "${view.hint} : «${view.text}»"
        is TextView -> view.text.toString().takeIf { it.isNotBlank() }
        else -> null
    }
}
