// Stand-in for the persistent ordered set: first (f), last (g), and each key's links (h); o3.I ends a chain.
package unnamed

class k51(@JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Map<Any?, pn0>) : AbstractSet<Any?>() {
    override val size: Int get() = h.size

    override fun iterator() = generateSequence(f.takeIf { h.isNotEmpty() }) { h[it]!!.b.takeIf { next -> next !== o3.I } }.iterator()

    fun remove(key: Any?): k51 {
        val links = h[key] ?: return this
        var map = h - key
        if (links.a !== o3.I) map = map.a(links.a, pn0(map[links.a]!!.a, links.b))
        if (links.b !== o3.I) map = map.a(links.b, pn0(links.a, map[links.b]!!.b))
        return k51(if (links.a === o3.I) links.b else f, if (links.b === o3.I) links.a else g, map)
    }
}

/** The persistent map's put: a copy with [key] set to [links]. */
fun Map<Any?, pn0>.a(key: Any?, links: pn0): Map<Any?, pn0> = this + (key to links)
