// A press handler: calls the current press callback with the offset and launches the gesture callback.
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.launch

class wq1(private val scope: nt, private val onPress: gw0, private val onGesture: mv0, completion: bs?) : suspend (t71, Offset) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(press: t71, offset: Offset) {
        (onPress.value as (Offset) -> Unit)(offset)
        scope.launch { onGesture(offset) }
    }
}
