// The runtime's illegal-state failure (ErrorUtils.fail).
package unnamed

object StateFailure {
    @JvmStatic
    fun f(message: String) = ErrorUtils.fail(message)
}
