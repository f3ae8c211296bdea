// Stand-in for a library object helper; here only the presence test that the track filter uses.
package unnamed

object ObjectUtils {
    @JvmStatic
    fun isSet(value: String?): Boolean = !value.isNullOrEmpty()
}
