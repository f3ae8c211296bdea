// Stand-in for the channel library's ChannelIterator as compiled: hasNext takes an explicit continuation.
package unnamed

interface ChannelCursor {
    /** Returns whether an element follows (as a Boolean), or the suspension marker. */
    fun hasNext(continuation: Continuation): Any?

    fun next(): Any?
}
