package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import java.nio.file.Files
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import unnamed.devices.DeviceStandIns

/**
 * The service stand-in that the tests talk to, started once for each Robolectric sandbox, and the
 * devices installed as a phone has them. Reading it points the app and the devices (JVM-wide
 * settings) at this sandbox's.
 */
object TestService {
    /**
     * Lazy, so the server starts on first use, once per sandbox, on a free port (0).
     */
    private val started: BackendServer by lazy { BackendServer(Files.createTempDirectory("service")).start(0) }

    val server: BackendServer
        get() = started.also {
            DeviceStandIns.install()
            it.trustInThisJvm()
            System.setProperty("api.baseUrl", "https://localhost:${it.port()}")
        }

    /** The last code that the service mailed to the address. */
    fun code(email: String): String = Files.readAllLines(server.outbox()).last { it.startsWith("$email ") }.substringAfterLast(' ')
}

/** Drives MainActivity as a user does: reads what the screen shows, types into fields, presses buttons. */
class AppDriver(val activity: Activity) {
    /**
     * Depth-first with each parent before its children, so the list follows the view tree's order.
     */
    fun views(view: View = activity.findViewById<View>(android.R.id.content)!!): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Field contents are left out, so shows() matches labels and never what was typed.
     */
    fun texts(): List<String> = views().filterIsInstance<TextView>().filter { it !is EditText }.map { it.text.toString() }

    fun shows(text: String): Boolean = texts().any { it.contains(text) }

    /**
     * CheckBox is a Button subclass, so checkboxes are skipped to keep a checkbox label from
     * matching a button.
     */
    fun button(text: String): Button = views().filterIsInstance<Button>().filter { it !is CheckBox }.firstOrNull { it.text.toString() == text }
        ?: throw AssertionError("No button \"$text\" in ${texts()}")

    fun field(hint: String): EditText = views().filterIsInstance<EditText>().firstOrNull { it.hint?.toString() == hint }
        ?: throw AssertionError("No field \"$hint\" in ${texts()}")

    fun checkbox(text: String): CheckBox = views().filterIsInstance<CheckBox>().first { it.text.toString() == text }

    fun type(hint: String, text: String) {
        field(hint).setText(text)
        idle()
    }

    /** Presses the button once it is enabled, as a user waits for it. */
    fun press(text: String) {
        // Background calls can keep the button disabled for a while, so press waits for it rather
        // than failing at once.
        waitUntil("\"$text\" enabled") { views().any { it is Button && it !is CheckBox && it.text.toString() == text && it.isEnabled } }
        button(text).performClick()
        idle()
    }

    fun tick(text: String) {
        checkbox(text).performClick()
        idle()
    }

    fun idle() = ShadowLooper.idleMainLooper()

    /** Lets the app's background calls finish until the condition holds. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        // 1500 rounds with a 10 ms sleep give about 15 seconds, plus looper time, before the test
        // fails.
        repeat(1500) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("Never saw $what; the screen shows ${texts()}")
    }

    fun waitFor(text: String) = waitUntil("\"$text\"") { shows(text) }

    /** Signs in by the emailed code and waits for the main column. */
    fun signIn(email: String): AppDriver {
        type("Adresse email", email)
        press("Recevoir mon code")
        // The code field appears only after the service answers, so wait for it by its hint.
        waitUntil("the code field") { views().any { it is EditText && it.hint == "Code à six chiffres" } }
        type("Code à six chiffres", TestService.code(email))
        press("Me connecter")
        waitFor("Commencer une analyse")
        return this
    }

    companion object {
        fun start(): AppDriver {
            // Read before building the activity so the app starts with this sandbox's base URL and
            // devices.
            TestService.server
            return AppDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        }
    }
}
