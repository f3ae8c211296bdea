// The coroutine library's intercepted() intrinsic: the continuation wrapped by its context's dispatcher.
package unnamed

import kotlin.coroutines.intrinsics.intercepted

object ContinuationHelpers {
    @JvmStatic
    fun intercepted(continuation: Continuation?): Continuation = continuation!!.intercepted()
}
