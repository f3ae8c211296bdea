// Stand-in for the coroutine library's DispatchedContinuation: the slot for its reusable cancellable continuation.
package unnamed

abstract class DispatchedFrame : BaseContinuation {
    @Volatile
    @JvmField
    var _reusableCancellableContinuation: Any? = null

    companion object {
        @JvmField
        val REUSABLE_OFFSET: Long = UnsafeAccess.UNSAFE.objectFieldOffset(DispatchedFrame::class.java.getDeclaredField("_reusableCancellableContinuation"))
    }
}
