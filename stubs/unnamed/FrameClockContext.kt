// The frame wrapper as a real context element: Compose's MonotonicFrameClock, waiting through awaitFrame.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FrameClockContext(private val wrapper: FrameSuspendWrapper) : MonotonicFrameClock {
    @Suppress("UNCHECKED_CAST")
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            wrapper.awaitFrame({ time -> onFrame(time as Long) }, continuation)
        } as R
}
