// The legacy text input's stylus lambda (kind 2): starts stylus handwriting on each trigger.
package unnamed

class m(private val holder: j7?, private val manager: ig0?, completion: bs?, kind: Int) : suspend (nt) -> Unit {
    override suspend fun invoke(scope: nt) {
        holder!!.stylusHandwritingTrigger?.collect { manager!!.startStylusHandwriting() }
    }
}
