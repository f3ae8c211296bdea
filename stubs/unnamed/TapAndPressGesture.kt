// detectTapAndPress's per-gesture block: resets the press scope, runs the press, then releases or cancels it.
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class TapAndPressGesture(private val scope: CoroutineScope?, private val onPress: PressGestureHandler?, private val onTap: CompiledFunction1?, private val press: PressGestureScope?, completion: Continuation?) :
    suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(events: AwaitPointerEventScope) = gesture(events)

    private val gesture: suspend AwaitPointerEventScope.() -> Unit = {
        val scope = scope!!
        val press = press!!
        scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { press.b(it) } }
        val down = awaitFirstDown().also { it.consume() }
        if (onPress !== NoPressGestureHolder.a) scope.launch { onPress!!(press, down.position) }
        val up = waitForUpOrCancellation()
        if (up == null) {
            // Cancel and release run inline here, while Compose's detectTapAndPress launches each
            // of them in the gesture's scope.
            press.cancel()
        } else {
            up.consume()
            press.release()
            onTap?.h(up.position)
        }
    }
}
