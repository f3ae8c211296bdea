// kotlinx.coroutines' FlowCollector.emit in compiled form as i.
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn


/** emit in its compiled form: Unit, or COROUTINE_SUSPENDED and later [continuation]. */
fun FlowCollector<Any?>.i(value: Any?, continuation: Continuation): Any? {
    val block: suspend () -> Any? = { emit(value) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}
