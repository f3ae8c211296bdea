// Stand-in for the coroutine library's Active state marker.
package unnamed

object ActiveState {
    @JvmField
    val MARKER: Any = StateSymbol("Active", 0)
}
