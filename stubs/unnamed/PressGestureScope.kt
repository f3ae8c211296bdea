// Stand-in for foundation's press gesture scope: a lock held for the length of each press.
package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PressGestureScope(density: Density) : Density by density {
    private val mutex = Mutex(locked = false)
    @JvmField var isReleased = false
    @JvmField var isCanceled = false

    /** reset in its compiled form: takes the press lock for a new press and clears its outcome. */
    fun b(continuation: Continuation): Any? {
        val reset: suspend () -> Any? = {
            mutex.lock()
            isReleased = false
            isCanceled = false
        }
        return reset.startCoroutineUninterceptedOrReturn(continuation)
    }

    fun release() {
        isReleased = true
        if (mutex.isLocked) mutex.unlock()
    }

    fun cancel() {
        isCanceled = true
        if (mutex.isLocked) mutex.unlock()
    }
}
