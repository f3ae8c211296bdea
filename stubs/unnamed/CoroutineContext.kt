// The coroutine library's context type, for the files that name it without an import.
package unnamed

typealias CoroutineContext = kotlin.coroutines.CoroutineContext
