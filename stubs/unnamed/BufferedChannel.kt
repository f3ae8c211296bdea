// Stand-in for the channel library's BufferedChannel as the compiled emitAll reads it.
package unnamed

interface BufferedChannel : CancellableChannel {
    fun iterator(): ChannelCursor
}
