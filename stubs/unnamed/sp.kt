// The Compose runtime's precondition failure under its short name.
package unnamed

object sp {
    fun a(message: String): Nothing = throw IllegalStateException(message)
}
