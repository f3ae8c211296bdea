// kotlinx.coroutines' launch (with defaults) under its short name.
package unnamed

import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object sr0 {
    fun T(scope: nt?, context: CoroutineContext?, block: suspend nt.() -> Unit, mask: Int): oi0 =
        scope!!.launch(context ?: EmptyCoroutineContext, block = block)
}
