package unnamed

class SuspendInvokeLambda(
    val action: PressGestureScope,
    completion: Continuation?,
    val kind: Int
) : CompiledSuspendLambda(2, completion), CompiledFunction2 {

    var label = 0

    override fun e(value: Any?, continuation: Any?): Any? {
        val scope = value as CoroutineScope?
        val cont = continuation as Continuation?
        return (m(cont, scope) as SuspendInvokeLambda).o(tv1.a)
    }

    /**
     * kind is only carried over here; o runs the same steps for both kinds.
     */
    override fun m(completion: Continuation?, value: Any?): Continuation = when (kind) {
        0 -> SuspendInvokeLambda(action, completion, 0)
        else -> SuspendInvokeLambda(action, completion, 1)
    }

    override fun o(result: Any?): Any? {
        return when (label) {
            0 -> {
                ResultFailureCheck.J(result)
                // The label is set before action.b so a suspended call resumes in branch 1 instead
                // of running the action twice.
                label = 1
                val outcome = action.b(this)
                if (outcome === SuspensionMarker.COROUTINE_SUSPENDED) SuspensionMarker.COROUTINE_SUSPENDED else tv1.a
            }
            1 -> {
                ResultFailureCheck.J(result)
                tv1.a
            }
            else -> {
                StateFailure.f("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }
}
