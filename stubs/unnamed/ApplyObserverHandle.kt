// The apply observer's handle (kind 6): a() unregisters the observer.
package unnamed

class ApplyObserverHandle(private val observer: Any?, kind: Int) {
    fun a() = synchronized(SnapshotGlobals.c) { SnapshotGlobals.h -= observer }
}
