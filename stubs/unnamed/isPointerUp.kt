// Stand-in for foundation's selection-gesture helper that tells whether a pointer has lifted.
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.util.fastFirstOrNull

/** True when the pointer [pointerId] is no longer pressed in [event], or is missing from it. */
fun isPointerUp(event: PointerEvent, pointerId: PointerId): Boolean =
    event.changes.fastFirstOrNull { it.id == pointerId }?.pressed != true
