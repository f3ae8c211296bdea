// A snapshot read registry: signals each channel whose recorded reads an applied snapshot changed.
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.Channel

class ChannelReadRegistry : SnapshotReadRegistry {
    private val reads = HashMap<Channel<Any?>, Set<Any>>()
    private val handle = Snapshot.registerApplyObserver { changed, _ ->
        synchronized(reads) { reads.filterValues { read -> changed.any(read::contains) }.keys.toList() }.forEach { it.trySend(Unit) }
    }

    fun record(channel: Channel<Any?>, read: Set<Any>) = synchronized(reads) { reads[channel] = read }

    override fun h(channel: Any?) {
        synchronized(reads) { reads.remove(channel) }
    }

    override fun e() = handle.dispose()
}
