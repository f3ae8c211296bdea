// Foundation's awaitEachGesture in compiled form.
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.ui.input.pointer.PointerInputScope

object AwaitEachGesture {
    fun h(scope: PointerInputScope?, block: suspend AwaitPointerEventScope.() -> Unit, continuation: Continuation): Any? =
        (suspend { scope!!.awaitEachGesture(block) }).startCoroutineUninterceptedOrReturn(continuation)
}
