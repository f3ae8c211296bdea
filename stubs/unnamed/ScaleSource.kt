// The channel that signals each change of the animator duration setting: kotlinx.coroutines' ReceiveChannel.
package unnamed

typealias ScaleSource = kotlinx.coroutines.channels.ReceiveChannel<Unit>
