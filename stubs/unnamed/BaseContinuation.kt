// Kotlin's Continuation as the decompiled coroutine internals name it, with getContext as currentContext.
package unnamed

import kotlin.coroutines.CoroutineContext

interface BaseContinuation : kotlin.coroutines.Continuation<Any?> {
    fun currentContext(): CoroutineContext = context
}
