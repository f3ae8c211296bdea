// ContentInViewNode's afterFrame lambda (kind 1): retargets the animation to the new scroll delta.
package unnamed

class rh(private val source: er?, private val state: cw1?, private val spec: vh?, kind: Int) : () -> Unit {
    override fun invoke() {
        state!!.e = source!!.J0(spec)
    }
}
