// The Compose runtime's illegal-state failure.
package unnamed

object IllegalStateFailure {
    fun b(message: String): Nothing = throw IllegalStateException(message)
}
