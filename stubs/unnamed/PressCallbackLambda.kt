// A press handler: calls the current press callback with the offset and launches the gesture callback.
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.launch

class PressCallbackLambda(private val scope: CoroutineScope, private val onPress: UpdatedState, private val onGesture: GestureCallback, completion: Continuation?) : suspend (PressGestureScope, Offset) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(press: PressGestureScope, offset: Offset) {
        (onPress.value as (Offset) -> Unit)(offset)
        scope.launch { onGesture(offset) }
    }
}
