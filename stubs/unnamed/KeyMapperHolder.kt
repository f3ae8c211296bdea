// Stand-in for Compose foundation's default key mapping, whose delegate is the common mapping (DeviceProofProvider mode 10).
package unnamed

class KeyMapperHolder(@JvmField val delegate: Any) {
    companion object {
        @JvmField
        val defaultMapping = KeyMapperHolder(DeviceProofProvider(10))
    }
}
