// Stand-in for a snapshot observation manager: m reads a value and records its reads in the registry (g).
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.Channel

class SnapshotObserver(kind: Int, flag: Boolean) {
    @JvmField var g: Any? = null

    fun m(channel: Channel<Any?>, block: CompiledFunction0?): Any? {
        val read = HashSet<Any>()
        val value = Snapshot.observe({ read.add(it) }) { block!!.a() }
        (g as ChannelReadRegistry).record(channel, read)
        return value
    }
}
