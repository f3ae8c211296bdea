// The coroutine result check (throwOnFailure) under its short name.
package unnamed

object av0 {
    @JvmStatic
    fun J(result: Any?) = ResultChecks.throwOnFailure(result)
}
