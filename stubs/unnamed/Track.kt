// Stand-in for the media library's track format, as the track filter reads it.
package unnamed

interface Track {
    val sampleMimeType: String?
}
