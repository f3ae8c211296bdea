// ContentInViewNode's afterFrame lambda (kind 1): retargets the animation to the new scroll delta.
package unnamed

import androidx.compose.foundation.gestures.BringIntoViewSpec

class AfterFrameLambda(private val source: ContentInViewNode?, private val state: UpdatableAnimationState?, private val spec: BringIntoViewSpec?, kind: Int) : () -> Unit {
    override fun invoke() {
        state!!.e = source!!.J0(spec)
    }
}
