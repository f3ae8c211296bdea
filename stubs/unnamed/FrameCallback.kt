// The callback that the zeroing animation runs after each frame.
package unnamed

typealias FrameCallback = () -> Unit
