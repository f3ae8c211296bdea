// Stand-in for the frame source behind a request channel: asked for a frame when the first waiter arrives.
package unnamed

fun interface FrameRequestParams {
    fun requestFrame()
}
