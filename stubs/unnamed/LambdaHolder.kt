// Stand-in for the Compose runtime's ComposableLambdaImpl: a composable block with the scopes that read it.
package unnamed

class LambdaHolder(@JvmField val key: Int, @JvmField var block: ComposableBlock?, @JvmField val isTracked: Boolean) {
    /** The first scope that read the block. */
    @JvmField
    var scope: RestartScope? = null

    /** Further scopes that read the block. */
    @JvmField
    var scopes: MutableList<Any?>? = null
}
