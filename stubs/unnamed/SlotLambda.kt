// Stand-in for a library's compiler-made singleton composable lambdas (ComposableSingletons), known only by index.
package unnamed

class SlotLambda(@JvmField val kind: Int)
