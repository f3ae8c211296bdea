// Stand-in for the Compose runtime's Recomposer, as its runner reads it; y holds the running recomposers' infos.
package unnamed

import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.Job

interface RecomposerHandle {
    /** stateLock, closeCause, state, runnerJob and recomposerInfo. */
    val c: Any
    val e: Throwable?
    val u: StateFlow<Recomposer.State>
    var d: Job?
    val x: Any?

    /** deriveStateLocked: the continuation to resume for new work, or null. */
    fun v(): Any?

    /** knownCompositionsLocked. */
    fun A(): List<*>

    /** Records applied snapshot changes as invalidations. */
    fun recordApplied(changed: Set<Any>)

    companion object {
        val y = AtomicRef(PersistentOrderedSet(MergedConstants.I, MergedConstants.I, emptyMap()))
    }
}
