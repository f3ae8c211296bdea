// Stand-in for the library's index mapping (an offset mapping) that DeviceProofProvider implements.
package unnamed

interface IndexMapper {
    fun mapIndex(index: Int): Int

    fun reverseMapIndex(index: Int): Int
}
