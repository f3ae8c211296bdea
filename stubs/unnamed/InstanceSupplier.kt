// Stand-in for a library supplier interface (a Provider's get) that DeviceProofProvider implements.
package unnamed

fun interface InstanceSupplier {
    fun get(): Any
}
