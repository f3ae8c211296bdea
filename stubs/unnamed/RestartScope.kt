// Stand-in for the Compose runtime's recompose scope (minimal; the composer helper owns the full one).
package unnamed

interface RestartScope {
    /** The composition that recomposes this scope, or null once the scope is released. */
    val owner: Owner?

    /** Re-runs the scope's composable with a composer and changed flags. */
    var updateBlock: ((UiComposer, Int) -> Unit)?

    interface Owner {
        fun invalidate(scope: RestartScope, instance: Any?)
    }
}
