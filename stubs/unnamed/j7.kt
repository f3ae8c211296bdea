// Stand-in for Compose UI's legacy text input adapter: the current request (c) and the stylus trigger.
package unnamed

interface j7 {
    var c: am0?
    val stylusHandwritingTrigger: kotlinx.coroutines.flow.Flow<Unit>?
}
