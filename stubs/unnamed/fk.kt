// kotlinx.coroutines' Channel under its short name, with receive in compiled form as m.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias fk = kotlinx.coroutines.channels.Channel<Any?>

fun fk.m(continuation: bs): Any? = (suspend { receive() }).startCoroutineUninterceptedOrReturn(continuation)
