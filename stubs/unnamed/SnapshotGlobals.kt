// Stand-in for the snapshot system's globals: empty lambda (a), advanceGlobalSnapshot (b), lock (c), apply observers (h).
package unnamed

import androidx.compose.runtime.snapshots.Snapshot

object SnapshotGlobals {
    val a: () -> Unit = {}
    val c = Any()
    var h: List<Any?> = emptyList()

    fun b(block: () -> Unit) {
        Snapshot.sendApplyNotifications()
        block()
    }
}
