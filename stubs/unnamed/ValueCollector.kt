// Stand-in for the flow library's FlowCollector as compiled: emit with an explicit continuation.
package unnamed

fun interface ValueCollector {
    fun emit(value: Any?, continuation: Continuation): Any?
}
