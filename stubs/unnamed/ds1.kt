// Stand-in for foundation's TextLayoutResultProxy, with the layout result's members under their short names.
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult

class ds1(@JvmField val a: TextLayoutResult)

val TextLayoutResult.a: TextLayoutInput get() = layoutInput
val TextLayoutInput.a: AnnotatedString get() = text
val AnnotatedString.g: String get() = text

fun TextLayoutResult.b(offset: Int): w91 = getBoundingBox(offset)
