// The Recomposer's apply observer (kind 5): records changes and resumes the runner when work appears.
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import androidx.compose.runtime.Recomposer

class RecomposerApplyObserver(private val recomposer: RecomposerHandle?, kind: Int) : (Set<Any>, Snapshot) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(changed: Set<Any>, snapshot: Snapshot) {
        val owner = recomposer!!
        val waiter = synchronized(owner.c) {
            if (owner.u.value >= Recomposer.State.Idle) {
                owner.recordApplied(changed)
                owner.v()
            } else null
        }
        (waiter as CancellableContinuation<Unit>?)?.resume(Unit)
    }
}
