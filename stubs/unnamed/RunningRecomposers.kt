// The Recomposer's removeRunning: drops an info from the running set.
package unnamed

object RunningRecomposers {
    fun m(info: Any?) {
        val holder = RecomposerHandle.y
        while (true) {
            val current = holder.value as PersistentOrderedSet
            val updated = current.remove(info)
            if (current === updated || holder.h(current, updated)) return
        }
    }
}
