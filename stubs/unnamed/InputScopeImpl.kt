// Stand-in for Compose UI's pointer input modifier node, which runs a block in its own scope.
package unnamed

abstract class InputScopeImpl : InputScope {
    /** Runs block in this scope; returns its result or the suspension marker. */
    abstract fun runScoped(block: ContextualBlock, continuation: BaseContinuation): Any?
}
