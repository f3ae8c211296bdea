// The atomic reference the Compose runtime uses (value, compareAndSet as h).
package unnamed

class AtomicRef(initial: Any?) : java.util.concurrent.atomic.AtomicReference<Any?>(initial) {
    val value: Any? get() = get()

    fun h(expected: Any?, update: Any?): Boolean = compareAndSet(expected, update)
}
