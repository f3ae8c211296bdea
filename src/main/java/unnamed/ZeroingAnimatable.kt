/*
 * Drives a float value toward zero one frame at a time on the coroutine's frame clock. A running
 * flag prevents overlapping runs, and a finally block resets the timing and velocity state.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class ZeroingAnimatable(z: AnimatableFactory) {
    val mutex = z.create(ZeroingDefaults.converter)
    var startTime: Long = Long.MIN_VALUE
    var velocity: Animatable = zeroValue
    var isRunning: Boolean = false
    var value: Float = 0f

    /**
     * Runs frames until [value] is within 0.01 of zero, then one last frame
     * if it is not exactly zero yet. [onFrame] is called after each frame.
     */
    suspend fun animateToZero(
        animation: AnimationSpec,
        onFrame: FrameCallback,
    ) {
        if (isRunning) {
            Failures.illegalState("animateToZero called while previous animation is running")
        }
        val durationScale = coroutineContext[ContextKeys.durationScale] as DurationScaleElement?
        val scale = durationScale?.scaleFactor() ?: 1.0f
        isRunning = true
        try {
            while (true) {
                if (Math.abs(value) < 0.01f) break
                FrameClocks.of(coroutineContext).withFrame(ZeroingFrameStep(this, scale, animation))
                onFrame()
                // With a zero duration scale, only one stepped frame runs before the closing
                // frame, instead of looping until the value is within 0.01.
                if (scale == 0f) break
            }
            if (Math.abs(value) != 0f) {
                FrameClocks.of(coroutineContext).withFrame(IndexedLambda(21, this, animation))
                onFrame()
            }
        } finally {
            // The reset also runs on cancellation, so the next call starts with no start time and
            // zero velocity.
            startTime = Long.MIN_VALUE
            velocity = zeroValue
            isRunning = false
        }
    }

    companion object {
        val zeroValue = Animatable(0f)
    }
}
