// Stand-in for the compiled continuation of the pausable frame wait; a resume re-enters awaitFrame.
package unnamed

class FrameAwaitContinuation(
    private val owner: FrameSuspendWrapper,
    completion: Continuation?,
) : ContinuationImpl(completion) {
    @JvmField var label = 0
    @JvmField var result: Any? = null
    @JvmField var savedOnFrame: UnaryFunction? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit tells awaitFrame that it is resuming this frame rather than starting anew.
        label = label or Int.MIN_VALUE
        return owner.awaitFrame(null, this)
    }
}
