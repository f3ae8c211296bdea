// Stand-in for the compiled continuation of the scroll callback's post-fling; a resume re-enters f0.
package unnamed

class PostFlingContinuation(private val owner: ScrollConsumerCallback, completion: Continuation?) : ContinuationImpl(completion) {
    /** The available velocity, kept across the suspension. */
    @JvmField var i = 0L
    @JvmField var j: Any? = null
    @JvmField var l = 0

    override fun invokeSuspend(result: Any?): Any? {
        j = result
        // The sign bit tells f0 that it is resuming this frame.
        l = l or Int.MIN_VALUE
        return owner.f0(0L, 0L, this)
    }
}
