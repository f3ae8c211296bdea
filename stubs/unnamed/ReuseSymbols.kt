// Stand-in for the coroutine library's REUSABLE_CLAIMED symbol.
package unnamed

object ReuseSymbols {
    @JvmField
    val CLAIMED: Any = StateSymbol("REUSABLE_CLAIMED", 0)
}
