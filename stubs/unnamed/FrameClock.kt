// Stand-in for Compose ui's Android UI dispatcher as a frame source: one Choreographer callback runs all waiters of a frame.
package unnamed

import android.view.Choreographer

class FrameClock(@JvmField val choreographer: Choreographer) {
    @JvmField val lock = Any()
    @JvmField val pendingCallbacks = mutableListOf<Choreographer.FrameCallback>()
    @JvmField var frameScheduled = false

    @JvmField val frameCallback = Choreographer.FrameCallback { frameTimeNanos ->
        // Waiters that arrive while this frame runs are kept for the next one.
        val toRun = synchronized(lock) {
            frameScheduled = false
            val callbacks = pendingCallbacks.toList()
            pendingCallbacks.clear()
            callbacks
        }
        for (callback in toRun) callback.doFrame(frameTimeNanos)
    }
}
