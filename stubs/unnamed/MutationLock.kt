// Stand-in for Compose foundation's MutatorMutex pieces that the mutate function uses.
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

typealias MutationPriority = androidx.compose.foundation.MutatePriority

class Mutation(val job: Job)

class MutationLock {
    val currentMutation = AtomicReference<Mutation?>(null)
    val mutex = Mutex()
}

/** Cancels a mutation that a newer one replaced. */
class InterruptedMutationException(message: String, val reason: Int) : CancellationException(message)
