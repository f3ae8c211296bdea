// Stand-in for a snapshot read registry: h forgets a channel's reads, e disposes the registry.
package unnamed

interface SnapshotReadRegistry {
    fun h(channel: Any?)

    fun e()
}
