// Foundation's awaitEachGesture in compiled form under its short name.
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object o5 {
    fun h(scope: z61?, block: suspend AwaitPointerEventScope.() -> Unit, continuation: bs): Any? =
        (suspend { scope!!.awaitEachGesture(block) }).startCoroutineUninterceptedOrReturn(continuation)
}
