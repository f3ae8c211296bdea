/*
 * Runs as a two-argument suspend lambda. e receives the scope and the completion, m builds the
 * instance that will run, and o is its step. The step runs first with label 0 and makes one call
 * that may suspend. It returns COROUTINE_SUSPENDED when that call suspended, and Unit otherwise.
 * When resumed, it only checks the result before returning Unit.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Coroutine body with two variants: variant 0 passes one value to the owner's transform,
// variant 1 collects the owner's upstream into a new collector bound to the scope.
class TransformLatestBody : CompiledSuspendLambda, CompiledFunction2 {
    /**
     * Resume label: 0 before the first step, and 1 once the call that may suspend has been made. A
     * resumed step with label 1 only rethrows a failed result, and any other value ends in
     * illegalState.
     */
    @JvmField
    var k: Int = 0

    /**
     * Set by the constructor: 0 for the form that takes a value and 1 for the form that doesn't.
     * Every method branches on it.
     */
    @JvmField
    val j: Int

    @JvmField
    val m: TransformLatestFlow

    @JvmField
    val n: FlowCollector<Any?>

    /**
     * For variant 0, the value from the constructor; for variant 1, the argument that m stores,
     * which e passes as the scope.
     */
    @JvmField
    var l: Any? = null

    constructor(owner: TransformLatestFlow, collector: FlowCollector<Any?>, value: Any?, completion: Continuation?) : super(2, completion) {
        j = 0
        m = owner
        n = collector
        l = value
    }

    constructor(owner: TransformLatestFlow, collector: FlowCollector<Any?>, completion: Continuation?) : super(2, completion) {
        j = 1
        m = owner
        n = collector
    }

    /**
     * The entry point: a fresh instance from m with the scope, then that instance's first step
     * with Unit as its result.
     */
    override fun e(p0: Any?, p1: Any?): Any? {
        val variant = this.j
        val unit = Unit
        val scope = p0 as CoroutineScope
        val completion = p1 as Continuation
        return when (variant) {
            0 -> (m(completion, scope) as TransformLatestBody).o(unit)
            else -> (m(completion, scope) as TransformLatestBody).o(unit)
        }
    }

    override fun m(completion: Continuation?, value: Any?): Continuation {
        val variant = this.j
        val collector = this.n
        val owner = this.m
        return when (variant) {
            // Variant 0 ignores the passed value and carries its own over to the new instance.
            0 -> TransformLatestBody(owner, collector, this.l, completion)
            else -> {
                val copy = TransformLatestBody(owner, collector, completion)
                copy.l = value
                copy
            }
        }
    }

    override fun o(result: Any?): Any? {
        val variant = this.j
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        return when (variant) {
            0 -> {
                val label = this.k
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val transform = this.m.j
                    val value = this.l
                    // Set before the call, so that if the call suspends, the later resume takes
                    // the label 1 branch instead of running the call again.
                    this.k = 1
                    if (transform.c(n, value, this) == suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            else -> {
                val label = this.k
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.l as CoroutineScope
                    val ref = Ref.ObjectRef<Any?>()
                    val owner = this.m
                    val upstream = owner.i
                    val downstream = MergedFlowCollector(ref, scope, owner, n, 0)
                    this.k = 1
                    if (upstream.d(downstream, this) == suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
