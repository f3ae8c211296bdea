// Stand-in for the frame clock's Choreographer callback: resumes one waiter with onFrame's result for the frame time.
package unnamed

import android.view.Choreographer

class FrameCallbackEntry(
    private val continuation: CancellableContinuation,
    @JvmField val owner: FrameSuspendWrapper,
    private val onFrame: UnaryFunction?,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { onFrame!!.invoke(frameTimeNanos) })
    }
}
