// The runtime's illegal-state failure (ErrorUtils.fail) under its short name.
package unnamed

object yc {
    @JvmStatic
    fun f(message: String) = ErrorUtils.fail(message)
}
