// Stand-in for the media library's MIME type normalisation.
package unnamed

object Normalizer {
    /** Trims the type and puts it in lower case (upper case when upperCase), or null when blank. */
    @JvmStatic
    fun normalize(value: String?, upperCase: Boolean): String? {
        val trimmed = value?.trim()
        if (trimmed.isNullOrEmpty()) return null
        return if (upperCase) trimmed.uppercase() else trimmed.lowercase()
    }
}
