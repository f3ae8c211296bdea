// Foundation's NoPressGesture lambda: a press handler that does nothing.
package unnamed

import androidx.compose.ui.geometry.Offset

class dp1 : suspend (t71, Offset) -> Unit {
    override suspend fun invoke(press: t71, offset: Offset) {}
}
