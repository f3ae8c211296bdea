/*
 * Turns one of four scroll calls on the owner's scrollDriver into a one-argument suspend function,
 * with variant choosing the call and durationMs feeding the first three.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.geometry.Offset

class DelayedActionJob(
    private val owner: ScrollGestureOwner,
    private val durationMs: Long,
    private val variant: Int,
) : suspend (Any?) -> Any? {

    /**
     * Variant 3 takes the else branch, so this form scrolls by the Offset passed to invoke.
     */
    constructor(owner: ScrollGestureOwner) : this(owner, 0L, 3)

    /**
     * Branches 0 to 2 return Unit, while the else branch returns what scrollBy returns and fails
     * on a non-Offset argument.
     */
    override suspend fun invoke(value: Any?): Any? = when (variant) {
        0 -> {
            owner.scrollDriver.finishScroll(durationMs, false)
            Unit
        }
        1 -> {
            owner.scrollDriver.scroll(MutatePriority.UserInput, ScrollStepBlock(durationMs, null))
            Unit
        }
        2 -> {
            owner.scrollDriver.finishScroll(durationMs, true)
            Unit
        }
        else -> CoroutineContextDefaults.scrollBy(owner.scrollDriver, value as Offset)
    }
}
