// Stand-in for one frame request: the waiter and the callback it runs at the frame.
package unnamed

class FrameRequestData {
    @JvmField var continuation: CancellableContinuation? = null
    @JvmField var onFrame: UnaryFunction? = null
}
