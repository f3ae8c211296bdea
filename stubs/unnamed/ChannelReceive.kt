// kotlinx.coroutines' Channel.receive in compiled form as m.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel


fun Channel<Any?>.m(continuation: Continuation): Any? = (suspend { receive() }).startCoroutineUninterceptedOrReturn(continuation)
