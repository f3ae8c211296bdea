// Stand-in for foundation's text field selection manager: the field's value, clipboard and handles.
package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class ClipboardHost(
    private var value: TextFieldValue,
    @JvmField val clipboard: AndroidClipboardAccess?,
    @JvmField val onValueChange: (TextFieldValue) -> Unit,
) {
    var handleState: HandleState = HandleState.None
        private set

    fun currentValue(): TextFieldValue = value

    fun setHandleState(state: HandleState) {
        handleState = state
    }

    companion object {
        @JvmStatic
        fun createValue(text: String, selection: TextRange): TextFieldValue = TextFieldValue(text, selection)
    }
}
