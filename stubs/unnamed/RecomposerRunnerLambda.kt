// The Recomposer's runner lambda (kind 7): runs the block with the parent frame clock.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock

class RecomposerRunnerLambda(private val block: RecomposerRunnerBlock?, private val clock: MonotonicFrameClock?, completion: Continuation?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block!!(scope, clock!!)
}
