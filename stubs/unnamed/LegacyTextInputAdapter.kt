// Stand-in for Compose UI's legacy text input adapter: the current request (c) and the stylus trigger.
package unnamed

interface LegacyTextInputAdapter {
    var c: LegacyTextInputMethodRequest?
    val stylusHandwritingTrigger: kotlinx.coroutines.flow.Flow<Unit>?
}
