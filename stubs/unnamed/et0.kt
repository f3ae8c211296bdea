// The Recomposer's removeRunning under its short name: drops an info from the running set.
package unnamed

object et0 {
    fun m(info: Any?) {
        val holder = r91.y
        while (true) {
            val current = holder.value as k51
            val updated = current.remove(info)
            if (current === updated || holder.h(current, updated)) return
        }
    }
}
