// Kotlin's two-argument function type as the compiled lambdas see it: invoke as e.
package unnamed

interface CompiledFunction2 : BinaryFunction {
    fun e(p0: Any?, p1: Any?): Any?

    override fun invoke(p0: Any?, p1: Any?): Any? = e(p0, p1)
}
