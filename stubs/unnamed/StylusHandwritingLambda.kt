// The legacy text input's stylus lambda (kind 2): starts stylus handwriting on each trigger.
package unnamed

class StylusHandwritingLambda(private val holder: LegacyTextInputAdapter?, private val manager: InputMethodManagerImpl?, completion: Continuation?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder!!.stylusHandwritingTrigger?.collect { manager!!.startStylusHandwriting() }
    }
}
