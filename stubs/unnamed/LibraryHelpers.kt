// Stand-in for the library's merged helper class; E is the accessibility scroll in its compiled form.
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object LibraryHelpers {
    /** Scrolls [driver] by the packed offset [offset]; returns the used offset or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun E(driver: ScrollingLogic, offset: Long, continuation: Continuation): Any? {
        val scroll: suspend () -> Any? = { CoroutineContextDefaults.scrollBy(driver, Offset(offset)) }
        return scroll.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** currentCompositeKeyHash. */
    @JvmStatic
    fun t(composer: Composer): Int = composer.compoundKeyHash()
}
