// The Compose runtime's precondition failure.
package unnamed

object PreconditionFailure {
    fun a(message: String): Nothing = throw IllegalStateException(message)
}
