// Foundation's ScrollableState members.
package unnamed

import androidx.compose.foundation.gestures.ScrollableState


/** isScrollInProgress under its short name. */
fun ScrollableState.b(): Boolean = isScrollInProgress

/** dispatchRawDelta under its short name: scrolls by [delta] at once and returns what was used. */
fun ScrollableState.e(delta: Float): Float = dispatchRawDelta(delta)
