/*
 * Runs as a coroutine body that calls gateway with target as its receiver and the item's position
 * as the offset.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope

class SizedPayloadJob(
    private val gateway: suspend PressGestureScope.(Offset) -> Unit,
    private val target: PressGestureScope,
    private val item: PointerInputChange,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val body = item.position
        gateway(target, body)
    }
}
