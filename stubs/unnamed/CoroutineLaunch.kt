// kotlinx.coroutines' launch (with defaults).
package unnamed

import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job

object CoroutineLaunch {
    /**
     * Unlike kotlinx.coroutines' default-argument launch, this ignores mask. A non-null context is
     * kept even when mask marks it as defaulted, where the library would use
     * EmptyCoroutineContext.
     */
    fun T(scope: CoroutineScope?, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope!!.launch(context ?: EmptyCoroutineContext, block = block)
}
