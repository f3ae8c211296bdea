// Stand-in for the media library's track selection filter that DeviceProofProvider implements.
package unnamed

interface TrackFilter {
    fun getMaxVersion(): Int

    fun isEnabled(track: Track?): Boolean

    fun isSupported(track: Track): Boolean
}
