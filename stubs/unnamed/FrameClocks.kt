// Stand-in for the Compose runtime's lookup of the frame clock in a coroutine context.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

object FrameClocks {
    fun of(context: CoroutineContext): MonotonicFrameClock =
        context[MonotonicFrameClock] ?: throw IllegalStateException(
            "A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an " +
                "appropriate MonotonicFrameClock using withContext."
        )
}

/** Suspends until the next frame and returns [onFrame]'s result for the frame's time in nanoseconds. */
suspend fun <R> MonotonicFrameClock.withFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
