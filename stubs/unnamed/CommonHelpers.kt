// Stand-in for the library's merged helper class: context element defaults and the text-to-clip conversion.
package unnamed

import android.content.ClipData
import androidx.compose.ui.text.AnnotatedString
import kotlin.coroutines.EmptyCoroutineContext

object CommonHelpers {
    /** The element itself when [key] is its key. */
    @JvmStatic
    fun getElement(element: CoroutineContextElement, key: CoroutineContextKey): CoroutineContextElement? =
        if (element.getKey() == key) element else null

    /** The empty context when [key] is the element's key, else the element alone as a context. */
    @JvmStatic
    fun minusKeyElement(element: FrameSuspendWrapper, key: CoroutineContextKey): CoroutineContext =
        if (element.getKey() == key) EmptyCoroutineContext else FrameClockContext(element)

    /** [context] with the element added; an element of the same key in [context] is replaced. */
    @JvmStatic
    fun plusContext(element: FrameSuspendWrapper, context: CoroutineContext): CoroutineContext =
        FrameClockContext(element) + context

    /** Plain-text clip data of [text]. */
    @JvmStatic
    fun toClipEntry(text: AnnotatedString): ClipEntry = ClipEntry(ClipData.newPlainText("plain text", text.text))
}
