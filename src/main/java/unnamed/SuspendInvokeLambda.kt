package unnamed

class SuspendInvokeLambda(
    val action: t71,
    completion: bs?,
    val kind: Int
) : qo1(2, completion), na0 {

    var label = 0

    override fun e(value: Any?, continuation: Any?): Any? {
        val scope = value as nt?
        val cont = continuation as bs?
        return (m(cont, scope) as SuspendInvokeLambda).o(tv1.a)
    }

    /**
     * kind is only carried over here; o runs the same steps for both kinds.
     */
    override fun m(completion: bs?, value: Any?): bs = when (kind) {
        0 -> SuspendInvokeLambda(action, completion, 0)
        else -> SuspendInvokeLambda(action, completion, 1)
    }

    override fun o(result: Any?): Any? {
        return when (label) {
            0 -> {
                av0.J(result)
                // The label is set before action.b so a suspended call resumes in branch 1 instead
                // of running the action twice.
                label = 1
                val outcome = action.b(this)
                if (outcome === ot.COROUTINE_SUSPENDED) ot.COROUTINE_SUSPENDED else tv1.a
            }
            1 -> {
                av0.J(result)
                tv1.a
            }
            else -> {
                yc.f("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }
}
