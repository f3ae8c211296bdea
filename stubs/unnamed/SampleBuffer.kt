// Stand-in for the media library's sample buffer as DeviceProofProvider's sample callbacks read it.
package unnamed

interface SampleBuffer {
    val renderer: Renderer

    fun metadata(): SampleMetadata?
}
