// Stand-in for the runtime's illegal-state and illegal-argument failures.
package unnamed

object Failures {
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun inconsistent(state: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + state)
}
