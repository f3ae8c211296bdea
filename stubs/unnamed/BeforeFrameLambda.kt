// Builds ContentInViewNode's beforeFrame lambda (kind 3): scrolls by each delta, cancels the job when not consumed.
package unnamed

import kotlin.math.abs
import androidx.compose.foundation.gestures.ScrollScope
import kotlinx.coroutines.Job

fun BeforeFrameLambda(source: ContentInViewNode?, job: Job?, scope: ScrollScope?, kind: Int): (Float) -> Unit = { delta ->
    val sign = if (source!!.reverseDirection) 1f else -1f
    if (abs(sign * scope!!.scrollBy(sign * delta)) < abs(delta)) {
        job!!.cancel(kotlinx.coroutines.CancellationException("Scroll animation cancelled because scroll was not consumed"))
    }
}
