// The coroutine result check (throwOnFailure).
package unnamed

object ResultFailureCheck {
    @JvmStatic
    fun J(result: Any?) = ResultChecks.throwOnFailure(result)
}
