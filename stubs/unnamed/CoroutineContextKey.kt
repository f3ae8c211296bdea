// The coroutine library's context key type.
package unnamed

typealias CoroutineContextKey = kotlin.coroutines.CoroutineContext.Key<*>
