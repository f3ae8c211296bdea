// Stand-in for foundation's TextLayoutResultProxy, with the layout result's members.
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.geometry.Rect

class TextLayoutResultProxy(@JvmField val a: TextLayoutResult)

val TextLayoutResult.a: TextLayoutInput get() = layoutInput
val TextLayoutInput.a: AnnotatedString get() = text
val AnnotatedString.g: String get() = text

fun TextLayoutResult.b(offset: Int): Rect = getBoundingBox(offset)
