// Stand-in for a library helper object; here only the track lookup that the track filter uses.
package unnamed

object Checks {
    /** The MIME type that a track declares for its samples. */
    @JvmStatic
    fun resolve(track: Track): String? = track.sampleMimeType
}
