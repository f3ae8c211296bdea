// Stand-in for Compose ui's nested scroll connection, post-scroll (K) and post-fling (f0) in compiled form.
package unnamed

interface NestedScrollConnection {
    /** The part of [available] (a packed offset) that this connection takes after the child scrolled. */
    fun K(source: Int, consumed: Long, available: Long): Long

    /** The velocity used of [available] after the child's fling, as a Velocity, or COROUTINE_SUSPENDED. */
    fun f0(consumed: Long, available: Long, continuation: Continuation?): Any?
}
