// The coroutine context keys that the frame and animation code look up: Compose's frame clock and motion duration scale.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.MotionDurationScale

object ContextKeys {
    @JvmField
    val durationScale: kotlin.coroutines.CoroutineContext.Key<MotionDurationScale> = MotionDurationScale.Key

    @JvmField
    val FRAME_CLOCK: CoroutineContextKey = MonotonicFrameClock.Key
}
