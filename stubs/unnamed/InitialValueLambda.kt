// Stand-in for a compiler-made initial-value lambda (kind 22: a new ScrollState at 0).
package unnamed

class InitialValueLambda(@JvmField val arity: Int, @JvmField val kind: Int) : ValueFactory {
    override fun create(input: CreationKey): CreatedValue = when (kind) {
        22 -> ScrollPosition(0)
        else -> throw IllegalStateException("No initial value of kind $kind")
    }
}
