// Stand-in for the suspend lambda that a key press scrolls with: one scroll by a packed offset.
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.geometry.Offset

/** [offset] packs x in the high 32 bits and y in the low; a lambda built this way has no completion yet. */
class ScrollStepBlock(private val offset: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation?) {
    suspend fun scrollWith(scope: ScrollScope, logic: ScrollingLogic) {
        logic.scrollBy(scope, Offset(offset))
    }
}
