// Stand-in for the coroutine library's named state symbols.
package unnamed

class StateSymbol(@JvmField val symbol: String, @JvmField val kind: Int) {
    override fun toString(): String = symbol
}
