// A tap lambda (kind 1): calls the current release callback.
package unnamed

class ReleaseCallbackLambda(private val onRelease: UpdatedState?, kind: Int) : CompiledFunction1 {
    @Suppress("UNCHECKED_CAST")
    override fun h(value: Any?): Any? = (onRelease!!.value as () -> Any?)()
}
