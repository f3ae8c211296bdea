// Stand-in for the media library's sample type constant.
package unnamed

enum class SampleType {
    DEFAULT
}
