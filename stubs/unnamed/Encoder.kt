// Stand-in for the media library's encoder input that samples are written to.
package unnamed

interface Encoder {
    fun mapPosition(position: Long): Long

    fun emit(type: SampleType, position: Long, sink: ByteSink?, flags: Int, endOfStream: Boolean)

    companion object {
        @JvmField
        val defaultSampleType: SampleType = SampleType.DEFAULT

        @JvmField
        val defaultSource: SampleType = SampleType.DEFAULT
    }
}
