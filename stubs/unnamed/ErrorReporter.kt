// The runtime's illegal-state failure, under the name the animation code uses.
package unnamed

object ErrorReporter {
    fun illegalState(message: String) = ErrorUtils.fail(message)
}
