// Stand-in for the coroutine library's CancellableContinuationImpl: its decision and state slots.
package unnamed

class CancellableFrame(@JvmField val resumeMode: Int, @JvmField val delegate: BaseContinuation) {
    @Volatile
    @JvmField
    var _decision: Int = 536870911

    @Volatile
    @JvmField
    var _state: Any? = ActiveState.MARKER

    /** The handle that ties this continuation to its parent job. */
    @JvmField
    var parentHandle: Any? = null

    fun detachChild() {
        // Only drops the handle; the library disposes it first.
        parentHandle = null
    }

    companion object {
        @JvmField
        val STATE_OFFSET: Long = UnsafeAccess.UNSAFE.objectFieldOffset(CancellableFrame::class.java.getDeclaredField("_state"))

        @JvmField
        val DECISION_OFFSET: Long = UnsafeAccess.UNSAFE.objectFieldOffset(CancellableFrame::class.java.getDeclaredField("_decision"))
    }
}
