// Stand-in for kotlinx.coroutines' transformLatest flow: the upstream (i) and the transform run per value (j).
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class TransformLatestFlow(
    @JvmField val i: Flow<Any?>,
    @JvmField val j: suspend FlowCollector<Any?>.(Any?) -> Unit,
)

/** collect in its compiled form: Unit, or COROUTINE_SUSPENDED and later [continuation]. */
fun Flow<Any?>.d(collector: FlowCollector<Any?>, continuation: Continuation): Any? {
    val block: suspend () -> Any? = { collect(collector) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}

/** The transform run for [value] into [collector], in compiled form. */
fun (suspend FlowCollector<Any?>.(Any?) -> Unit).c(collector: FlowCollector<Any?>, value: Any?, continuation: Continuation): Any? {
    val transform = this
    val block: suspend () -> Any? = { transform(collector, value) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}
