// Stand-in for the latch's cancellation handler: a cancelled waiter leaves the queue.
package unnamed

class AwaiterCanceller(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val latch: Mutex,
    private val awaiter: CancellableContinuation,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(latch.lock) { latch.awaiters.remove(awaiter) }
    }
}
