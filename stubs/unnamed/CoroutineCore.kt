// Names that the decompiled state machines use for the coroutine library's own types.
package unnamed

typealias Continuation = kotlin.coroutines.Continuation<Any?>

typealias UnaryFunction = (Any?) -> Any?

typealias BinaryFunction = (Any?, Any?) -> Any?

/** The coroutine library's suspension marker, under the name the state machines use. */
object CoroutineSingletons {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** kotlin's Unit under a short name. */
object tv1 {
    @JvmField val a: Unit = Unit
}
