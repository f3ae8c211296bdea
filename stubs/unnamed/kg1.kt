// A tap lambda (kind 1): calls the current release callback.
package unnamed

class kg1(private val onRelease: gw0?, kind: Int) : ja0 {
    @Suppress("UNCHECKED_CAST")
    override fun h(value: Any?): Any? = (onRelease!!.value as () -> Any?)()
}
