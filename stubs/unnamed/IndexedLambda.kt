// Stand-in for the library's merged lambda class; index selects the body. 21: the zeroing animation's last frame.
package unnamed

class IndexedLambda(
    @JvmField val index: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Long) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(frameTimeNanos: Long) {
        when (index) {
            21 -> {
                // Hands whatever is left to the callback and settles the value at zero.
                val owner = first as ZeroingAnimatable
                val remaining = owner.value
                owner.value = 0f
                (second as AnimationSpec)(remaining)
            }
        }
    }
}
