// Stand-in for foundation's scrolling logic: drives a ScrollableState along one orientation.
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Offsets and velocities are packed longs: x in the high 32 bits, y in the low 32 bits. */
class ScrollingLogic(
    @JvmField val state: ScrollableState,
    @JvmField val orientation: Orientation,
    @JvmField val flingBehavior: FlingBehavior,
    @JvmField val reverseDirection: Boolean,
) {
    /** The scrollable state under the logic's short field name. */
    val a: ScrollableState get() = state

    /** True while a fling runs (the short name h). */
    var h: Boolean = false
        private set

    /** Runs [block] while holding the state's scroll lock at [priority]. */
    suspend fun scroll(priority: MutatePriority, block: ScrollStepBlock) {
        state.scroll(priority) { block.scrollWith(this, this@ScrollingLogic) }
    }

    /** Ends a gesture with [velocity]. A wheel scroll has already moved the content, so it gets no fling. */
    suspend fun finishScroll(velocity: Long, isMouseWheel: Boolean) {
        if (!isMouseWheel) fling(velocity)
    }

    /** Flings with [available] and returns the velocity left over, as a Velocity. */
    suspend fun fling(available: Long): Velocity {
        var left = 0f
        h = true
        try {
            state.scroll { left = with(flingBehavior) { performFling(d(g(available))) } }
        } finally {
            h = false
        }
        return Velocity(h(d(left)))
    }

    /** fling in its compiled form: the leftover velocity, or COROUTINE_SUSPENDED. */
    fun a(available: Long, continuation: Continuation): Any? {
        val block: suspend () -> Any? = { fling(available) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Scrolls the scope by the part of [offset] on this orientation and returns what it used. */
    suspend fun scrollBy(scope: ScrollScope, offset: Offset): Offset =
        Offset(h(d(scope.scrollBy(d(g(offset.packedValue))))))

    /** Animates a scroll by [offset], as accessibility asks, and returns what the state used. */
    suspend fun animateBy(offset: Offset): Offset = Offset(h(d(state.animateScrollBy(d(g(offset.packedValue))))))

    /** The component of a packed offset or velocity on this orientation. */
    fun g(packed: Long): Float =
        Float.fromBits((if (orientation == Orientation.Horizontal) packed ushr 32 else packed).toInt())

    /** [value] turned around when the direction is reversed. */
    fun d(value: Float): Float = if (reverseDirection) -value else value

    /** A packed offset or velocity holding [value] on this orientation and zero on the other. */
    fun h(value: Float): Long {
        val bits = value.toRawBits().toLong() and 0xFFFFFFFFL
        return if (orientation == Orientation.Horizontal) bits shl 32 else bits
    }
}
