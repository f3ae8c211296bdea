// Names that the decompiled state machines use for the coroutine library's own types.
package unnamed

typealias Continuation = kotlin.coroutines.Continuation<Any?>

typealias UnaryFunction = (Any?) -> Any?

typealias BinaryFunction = (Any?, Any?) -> Any?
