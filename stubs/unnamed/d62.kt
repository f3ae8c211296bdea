// Stand-in for a snapshot observation manager: m reads a value and records its reads in the registry (g).
package unnamed

import androidx.compose.runtime.snapshots.Snapshot

class d62(kind: Int, flag: Boolean) {
    @JvmField var g: Any? = null

    fun m(channel: fk, block: y90?): Any? {
        val read = HashSet<Any>()
        val value = Snapshot.observe({ read.add(it) }) { block!!.a() }
        (g as ik1).record(channel, read)
        return value
    }
}
