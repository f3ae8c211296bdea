// Stand-in for the Compose runtime's ComposableLambdaImpl: a composable block with the scopes that read it.
package unnamed

class LambdaHolder(@JvmField val key: Int, @JvmField var block: ComposableBlock?, @JvmField val isTracked: Boolean) : ContentFunction3 {
    /** The first scope that read the block. */
    @JvmField
    var scope: RestartScope? = null

    /** Further scopes that read the block. */
    @JvmField
    var scopes: MutableList<Any?>? = null

    override fun c(scope: Any?, composer: Any?, changed: Any?): Any? = (block as ContentFunction3).c(scope, composer, changed)
}
