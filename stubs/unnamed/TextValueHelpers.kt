// Compose ui-text's TextFieldValue helpers under the name the selection code uses.
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.getSelectedText

object TextValueHelpers {
    @JvmStatic
    fun selectedText(value: TextFieldValue): AnnotatedString = value.getSelectedText()
}
