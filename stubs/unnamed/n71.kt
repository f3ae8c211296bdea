// The Compose runtime's illegal-state failure under its short name.
package unnamed

object n71 {
    fun b(message: String): Nothing = throw IllegalStateException(message)
}
