// The callback that the zeroing animation hands each frame's change of value to, before the frame.
package unnamed

typealias AnimationSpec = (Float) -> Unit
