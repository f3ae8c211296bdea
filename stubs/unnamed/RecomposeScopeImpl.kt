// The Compose runtime's recompose scope.
package unnamed

class RecomposeScopeImpl {
    /** The block that restarts the scope's composable. */
    @JvmField
    var d: Any? = null

    /** The composition that owns the scope. */
    @JvmField
    var a: CompositionImpl? = null

    var updateBlock: Any?
        get() = d
        set(value) {
            d = value
        }
}
