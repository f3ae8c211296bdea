// Stand-in for foundation's ContentInViewNode: its scroll direction and calculateScrollDelta (J0).
package unnamed

import androidx.compose.foundation.gestures.BringIntoViewSpec

interface ContentInViewNode {
    val reverseDirection: Boolean

    fun J0(spec: BringIntoViewSpec?): Float
}
