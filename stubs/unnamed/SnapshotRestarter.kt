// Stand-in for provideSnapshot's restart lambda: recomposes it with the values it used.
package unnamed

class SnapshotRestarter(
    @JvmField val sharedState: SharedState?,
    @JvmField val snapshot: StateSnapshot,
    @JvmField val content: Callback,
    @JvmField val changed: Int,
    @JvmField val kind: Int
) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, ignored: Int) {
        MergedHelpers.provideSnapshot(sharedState, snapshot, content, composer, changed or 1)
    }
}
