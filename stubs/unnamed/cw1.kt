// Stand-in for foundation's UpdatableAnimationState: value (e) and animateToZero in compiled form (a).
package unnamed

interface cw1 {
    var e: Float

    fun a(beforeFrame: (Float) -> Unit, afterFrame: () -> Unit, continuation: bs): Any?
}
