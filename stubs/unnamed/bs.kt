// The coroutine library's Continuation under its short name.
package unnamed

typealias bs = kotlin.coroutines.Continuation<Any?>
