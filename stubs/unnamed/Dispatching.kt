// kotlinx.coroutines' withContext and dispatchers under the names the card scan uses.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

object Dispatching {
    suspend fun <T> switchTo(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}

object AppDispatchers {
    val background: CoroutineContext
        get() = Dispatchers.Default
}
