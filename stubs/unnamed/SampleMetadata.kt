// Stand-in for the media library's per-sample metadata.
package unnamed

interface SampleMetadata {
    val isCleared: Boolean
}
