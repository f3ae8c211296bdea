// Stand-in for the flow library's NULL symbol, which stands for a null value.
package unnamed

object NullMarkers {
    @JvmField
    val NULL_VALUE: Any = StateSymbol("NULL", 0)
}
