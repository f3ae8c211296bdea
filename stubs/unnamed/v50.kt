// kotlinx.coroutines' FlowCollector under its short name, with emit in compiled form as i.
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias v50 = FlowCollector<Any?>

/** emit in its compiled form: Unit, or COROUTINE_SUSPENDED and later [continuation]. */
fun v50.i(value: Any?, continuation: bs): Any? {
    val block: suspend () -> Any? = { emit(value) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}
