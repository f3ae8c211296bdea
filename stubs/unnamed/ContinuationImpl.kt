// Stand-in for the coroutine library's compiled-lambda base, under its decompiled name.
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Stand-in for the coroutine library's compiled-lambda base: a hand-written state machine's
 * continuation. Resuming runs invokeSuspend and hands its outcome on to the completion.
 *
 * Written in Kotlin so that Kotlin subclasses see resumeWith(Result) as implemented (a Java
 * resumeWith(Object) does not count for them); Java subclasses see the same members as before.
 */
abstract class ContinuationImpl(
    @JvmField val arity: Int,
    @JvmField val completion: kotlin.coroutines.Continuation<Any?>?,
) : kotlin.coroutines.Continuation<Any?> {

    constructor(completion: kotlin.coroutines.Continuation<Any?>?) : this(-1, completion)

    /** Runs the next step with the raw result (the value, or the failure that throwOnFailure rethrows). */
    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(completion: kotlin.coroutines.Continuation<Any?>?, value: Any?): kotlin.coroutines.Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override val context: kotlin.coroutines.CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(result.getOrElse { ResultChecks.failure(it) })
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Recurses into the completion, whereas the coroutine library unwinds completion chains in
        // a loop.
        completion?.resumeWith(outcome)
    }
}
