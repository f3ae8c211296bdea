// Stand-in for foundation's LegacyTextFieldState: its text delegate (a), focus, and input session.
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

interface LegacyTextFieldState {
    val a: TextDelegate
    val hasFocus: Boolean

    fun startInputSession(service: TextInputService?, value: InputSessionValue?, options: ImeOptions?)

    fun endInputSession()

    /** Foundation's TextDelegate: style (b), density (g) and font resolver (h). */
    interface TextDelegate {
        val b: TextStyle
        val g: Density
        val h: FontFamily.Resolver
    }
}
