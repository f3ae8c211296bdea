// The coroutine library's suspension marker holder (CoroutineSingletons).
package unnamed

object SuspensionMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = CoroutineSingletons.COROUTINE_SUSPENDED
}
