// Foundation's BringIntoViewRequester.bringIntoView in compiled form as a.
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.ui.geometry.Rect


fun BringIntoViewRequester.a(rect: Rect, continuation: Continuation): Any? =
    (suspend { bringIntoView(rect) }).startCoroutineUninterceptedOrReturn(continuation)
