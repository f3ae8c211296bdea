// Stand-in for foundation's zeroing-animation frame step: moves the value one frame toward zero.
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import kotlin.math.roundToLong

class ZeroingFrameStep(
    private val owner: ZeroingAnimatable,
    private val durationScale: Float,
    private val beforeFrame: AnimationSpec,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        if (owner.startTime == Long.MIN_VALUE) owner.startTime = frameTimeNanos
        val current = AnimationVector1D(owner.value)
        // A zero scale jumps to the end of the animation in one frame.
        val playTime = if (durationScale == 0f) {
            owner.mutex.getDurationNanos(current, ZeroingAnimatable.zeroValue, owner.velocity)
        } else {
            ((frameTimeNanos - owner.startTime) / durationScale).roundToLong()
        }
        val newValue = owner.mutex.getValueFromNanos(playTime, current, ZeroingAnimatable.zeroValue, owner.velocity).value
        owner.velocity = owner.mutex.getVelocityFromNanos(playTime, current, ZeroingAnimatable.zeroValue, owner.velocity)
        owner.startTime = frameTimeNanos
        val delta = owner.value - newValue
        owner.value = newValue
        beforeFrame(delta)
    }
}
