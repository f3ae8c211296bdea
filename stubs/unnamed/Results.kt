// The coroutine result check under another decompiled name.
package unnamed

object Results {
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultChecks.throwOnFailure(result)
}
