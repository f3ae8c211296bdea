/*
 * Coroutine body that calls action.b once and finishes with Unit, returning COROUTINE_SUSPENDED
 * while that call suspends. kind is copied into each instance m makes but never changes what o
 * does.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendInvokeLambda(
    val action: PressGestureScope,
    completion: Continuation?,
    val kind: Int
) : CompiledSuspendLambda(2, completion), CompiledFunction2 {

    var label = 0

    override fun e(value: Any?, continuation: Any?): Any? {
        val scope = value as CoroutineScope?
        val cont = continuation as Continuation?
        return (m(cont, scope) as SuspendInvokeLambda).o(Unit)
    }

    override fun m(completion: Continuation?, value: Any?): Continuation = when (kind) {
        0 -> SuspendInvokeLambda(action, completion, 0)
        else -> SuspendInvokeLambda(action, completion, 1)
    }

    override fun o(result: Any?): Any? {
        return when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // label becomes 1 before the call, so the resume after a suspension lands in case
                // 1, which only rethrows a failed result.
                label = 1
                val outcome = action.b(this)
                if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                Unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }
}
