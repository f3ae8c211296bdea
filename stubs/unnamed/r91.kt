// Stand-in for the Compose runtime's Recomposer, as its runner reads it; y holds the running recomposers' infos.
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface r91 {
    /** stateLock, closeCause, state, runnerJob and recomposerInfo. */
    val c: Any
    val e: Throwable?
    val u: StateFlow<n91>
    var d: oi0?
    val x: Any?

    /** deriveStateLocked: the continuation to resume for new work, or null. */
    fun v(): Any?

    /** knownCompositionsLocked. */
    fun A(): List<*>

    /** Records applied snapshot changes as invalidations. */
    fun recordApplied(changed: Set<Any>)

    companion object {
        val y = qm1(k51(o3.I, o3.I, emptyMap()))
    }
}
