// The coroutine library's suspension marker holder (CoroutineSingletons) under its short name.
package unnamed

object ot {
    @JvmField
    val COROUTINE_SUSPENDED: Any = CoroutineSingletons.COROUTINE_SUSPENDED
}
