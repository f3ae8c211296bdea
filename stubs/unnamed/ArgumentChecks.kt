// Stand-in for the library's argument precondition failure (require).
package unnamed

object ArgumentChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
