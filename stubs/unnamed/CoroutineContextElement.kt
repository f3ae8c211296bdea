// The coroutine context element's members as compiled code calls them (fold takes the operation first).
package unnamed

interface CoroutineContextElement {
    fun get(key: CoroutineContextKey): CoroutineContextElement?

    fun minusKey(key: CoroutineContextKey): CoroutineContext

    fun getKey(): CoroutineContextKey

    fun plus(context: CoroutineContext): CoroutineContext

    fun fold(operation: BinaryFunction, initial: Any?): Any?
}
