// Stand-in for the runtime's illegal-state failures.
package unnamed

object Failures {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun inconsistent(state: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + state)
}
