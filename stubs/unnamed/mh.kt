// Foundation's BringIntoViewRequester under its short name, with bringIntoView in compiled form as a.
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias mh = BringIntoViewRequester

fun BringIntoViewRequester.a(rect: w91, continuation: bs): Any? =
    (suspend { bringIntoView(rect) }).startCoroutineUninterceptedOrReturn(continuation)
