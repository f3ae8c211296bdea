// Stand-in for the cancellation handler that withdraws a frame request.
package unnamed

class RegistrationCanceller(private val registration: () -> Unit) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = registration()
}
