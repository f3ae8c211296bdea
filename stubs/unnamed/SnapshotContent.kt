// Stand-in for the compiler-made content lambda that runs the content under a provided snapshot.
package unnamed

class SnapshotContent(
    @JvmField val sharedState: SharedState?,
    @JvmField val snapshot: StateSnapshot,
    @JvmField val content: Callback,
    @JvmField val kind: Int
) : Callback {
    override fun invoke(composer: Any?): Any? = content(composer)
}
