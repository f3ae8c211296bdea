// Stand-in for the coroutine library's suspend lambda, with create and invokeSuspend as m and o.
package unnamed

abstract class CompiledSuspendLambda(arity: Int, completion: Continuation?) : SuspendLambda(arity, completion) {
    /** create: a fresh copy of the lambda bound to [completion], taking the invoked value. */
    abstract fun m(completion: Continuation?, value: Any?): Continuation

    /** invokeSuspend: runs the state machine one step further with [result]. */
    abstract fun o(result: Any?): Any?

    override fun create(completion: Continuation?, value: Any?): Continuation = m(completion, value)

    override fun invokeSuspend(result: Any?): Any? = o(result)
}
