// The apply observer's handle (kind 6): a() unregisters the observer.
package unnamed

class z2(private val observer: Any?, kind: Int) {
    fun a() = synchronized(cl1.c) { cl1.h -= observer }
}
