// Stand-in for provideKeyed's restart lambda: recomposes it with the values it used.
package unnamed

class KeyedRestarter(
    @JvmField val key: Boolean?,
    @JvmField val value: Any?,
    @JvmField val sharedState: SharedState?,
    @JvmField val content: Callback,
    @JvmField val changed: Int,
    @JvmField val kind: Int
) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, ignored: Int) {
        MergedHelpers.provideKeyed(key, value, sharedState, content, composer, changed or 1)
    }
}
