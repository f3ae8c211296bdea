// The coroutine library's continuation base of compiled suspend functions, as the completion type their frames take.
package unnamed

typealias cs = kotlin.coroutines.Continuation<Any?>
