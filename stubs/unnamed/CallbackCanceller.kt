// Stand-in for the frame clock's cancellation handlers; kind 3 drops a queued entry, kind 4 withdraws a posted one.
package unnamed

import android.view.Choreographer

class CallbackCanceller(
    private val kind: Int,
    private val owner: Any,
    private val entry: FrameCallbackEntry,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (kind == 3) {
            val clock = owner as FrameClock
            synchronized(clock.lock) { clock.pendingCallbacks.remove(entry) }
        } else {
            ((owner as FrameSuspendWrapper).frameSource as Choreographer).removeFrameCallback(entry)
        }
    }
}
