// kotlinx.coroutines' FlowCollector.emit in its compiled form, as the decompiled channel code calls it.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

fun ValueCollector.emit(value: Any?, continuation: Continuation): Any? =
    (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(continuation)
