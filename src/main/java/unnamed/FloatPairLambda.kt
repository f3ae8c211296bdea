/*
 * Coroutine body that packs fx and fy into one Long and passes it with caller.H to
 * LibraryHelpers.E. It returns COROUTINE_SUSPENDED while that call suspends, and Unit once the
 * call has finished.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FloatPairLambda(
    val caller: ScrollGestureOwner,
    val fx: Float,
    val fy: Float,
    completion: Continuation?
) : CompiledSuspendLambda(2, completion), CompiledFunction2 {

    var label = 0

    override fun e(value: Any?, continuation: Any?): Any? {
        val scope = value as CoroutineScope?
        val cont = continuation as Continuation?
        return (m(cont, scope) as FloatPairLambda).o(Unit)
    }

    override fun m(completion: Continuation?, value: Any?): Continuation =
        FloatPairLambda(caller, fx, fy, completion)

    override fun o(result: Any?): Any? = when (label) {
        0 -> {
            ResultChecks.throwOnFailure(result)
            // The mask below stops fy from sign-extending: -0.0f has raw bits 0x80000000, a
            // negative Int, which toLong would spread into the x half.
            val target = caller.H
            // x in the high 32 bits, y in the low 32 bits
            val packed = fx.toRawBits().toLong().shl(32)
                .or(fy.toRawBits().toLong().and(0xFFFFFFFFL))
            // Set before the call so that a resume after a suspension reaches case 1.
            label = 1
            LibraryHelpers.E(target, packed, this).let { if (it === COROUTINE_SUSPENDED) return it else it }
            Unit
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
