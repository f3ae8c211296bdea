// Stand-in for the Compose runtime's latch: while closed, waiters queue until it opens.
package unnamed

class Mutex {
    @JvmField val lock = Any()
    @JvmField var isOpen = true
    @JvmField val awaiters = mutableListOf<CancellableContinuation>()
}
