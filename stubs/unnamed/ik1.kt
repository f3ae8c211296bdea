// A snapshot read registry: signals each channel whose recorded reads an applied snapshot changed.
package unnamed

import androidx.compose.runtime.snapshots.Snapshot

class ik1 : hp {
    private val reads = HashMap<fk, Set<Any>>()
    private val handle = Snapshot.registerApplyObserver { changed, _ ->
        synchronized(reads) { reads.filterValues { read -> changed.any(read::contains) }.keys.toList() }.forEach { it.trySend(Unit) }
    }

    fun record(channel: fk, read: Set<Any>) = synchronized(reads) { reads[channel] = read }

    override fun h(channel: Any?) {
        synchronized(reads) { reads.remove(channel) }
    }

    override fun e() = handle.dispose()
}
