// A lambda (kind 7) that reads a State's current value.
package unnamed

class l(private val state: gw0?, kind: Int) : y90 {
    override fun a(): Any? = state!!.value
}
