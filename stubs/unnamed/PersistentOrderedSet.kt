// Stand-in for the persistent ordered set: first (f), last (g), and each key's links (h); MergedConstants.I ends a chain.
package unnamed

class PersistentOrderedSet(@JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Map<Any?, OrderedSetLinks>) : AbstractSet<Any?>() {
    override val size: Int get() = h.size

    override fun iterator() = generateSequence(f.takeIf { h.isNotEmpty() }) { h[it]!!.b.takeIf { next -> next !== MergedConstants.I } }.iterator()

    fun remove(key: Any?): PersistentOrderedSet {
        val links = h[key] ?: return this
        var map = h - key
        if (links.a !== MergedConstants.I) map = map.a(links.a, OrderedSetLinks(map[links.a]!!.a, links.b))
        if (links.b !== MergedConstants.I) map = map.a(links.b, OrderedSetLinks(links.a, map[links.b]!!.b))
        return PersistentOrderedSet(if (links.a === MergedConstants.I) links.b else f, if (links.b === MergedConstants.I) links.a else g, map)
    }
}

/** The persistent map's put: a copy with [key] set to [links]. */
fun Map<Any?, OrderedSetLinks>.a(key: Any?, links: OrderedSetLinks): Map<Any?, OrderedSetLinks> = this + (key to links)
