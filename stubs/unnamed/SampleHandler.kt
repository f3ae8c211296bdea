// Stand-in for the media library's sample-writing callback that DeviceProofProvider implements.
package unnamed

interface SampleHandler {
    fun writeSample(sampleBuffer: SampleBuffer?, position: Long, sink: ByteSink?, flags: Int, endOfStream: Boolean)

    fun canSkip(sink: ByteSink, buffer: SampleBuffer): Boolean

    fun isNotSkipped(buffer: SampleBuffer): Boolean
}
