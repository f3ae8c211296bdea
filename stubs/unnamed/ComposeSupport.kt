// Stand-in for compiler-support helpers the composables use (Intrinsics.areEqual and a state provider).
package unnamed

object ComposeSupport {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /** Runs block as the content under the provided snapshot; the block already carries the state and snapshot. */
    @JvmStatic
    fun provide(sharedState: SharedState?, snapshot: StateSnapshot, block: Callback, composer: UiComposer) {
        block(composer)
    }
}
