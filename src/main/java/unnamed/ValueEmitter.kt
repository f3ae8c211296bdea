package unnamed

class ValueEmitter(
    private val controller: ValueController
) {
    /**
     * Runs the target's offset action with a vertical offset of [value] and
     * returns the vertical part of the offset it reports back.
     */
    suspend operator fun invoke(value: Float): Float {
        val properties = controller.target.properties
        // Throws when the target has no offset action.
        val action = properties.store.get(AccessibilityKey.offsetAction) as (suspend (SizeValue) -> SizeValue)?
            ?: throw HashUtils.illegalState("Required value was null.")
        controller.target.properties.valueOf(PropertyKeys.range)
        // Packs the x (0) and y components into a single long.
        val packed = (0.0f.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xFFFFFFFFL)
        val result = action(SizeValue(packed))
        // The low 32 bits hold the y component.
        return Float.fromBits((result.packedValue and 0xFFFFFFFFL).toInt())
    }
}
