// Stand-in for foundation's UpdatableAnimationState: value (e) and animateToZero in compiled form (a).
package unnamed

interface UpdatableAnimationState {
    var e: Float

    fun a(beforeFrame: (Float) -> Unit, afterFrame: () -> Unit, continuation: Continuation): Any?
}
