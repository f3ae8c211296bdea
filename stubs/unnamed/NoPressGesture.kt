// Foundation's NoPressGesture lambda: a press handler that does nothing.
package unnamed

import androidx.compose.ui.geometry.Offset

class NoPressGesture : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(press: PressGestureScope, offset: Offset) {}
}
