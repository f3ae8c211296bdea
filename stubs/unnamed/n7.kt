// The Recomposer's apply observer (kind 5): records changes and resumes the runner when work appears.
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class n7(private val recomposer: r91?, kind: Int) : (Set<Any>, Snapshot) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(changed: Set<Any>, snapshot: Snapshot) {
        val owner = recomposer!!
        val waiter = synchronized(owner.c) {
            if (owner.u.value >= n91.Idle) {
                owner.recordApplied(changed)
                owner.v()
            } else null
        }
        (waiter as CancellableContinuation<Unit>?)?.resume(Unit)
    }
}
