// Library lambdas merged into one class under their decompiled name: index picks the body
// (2: the back dispatcher's state initializer, 21: the zeroing animation's frame step).
package unnamed

class IndexedLambda(
    @JvmField val index: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Any?, (Long) -> Any? {
    constructor(receiver: Any?, kind: Int) : this(kind, receiver, null)

    override fun invoke(): Any? = when (index) {
        2 -> DispatcherState(BackEventDispatcher((first as BackPressDispatcher).fallbackOnBackPressed))
        else -> throw IllegalArgumentException("No lambda body of kind $index")
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(frameTimeNanos: Long): Any? {
        when (index) {
            21 -> {
                val owner = first as ZeroingAnimatable
                val remaining = owner.value
                owner.value = 0f
                (second as AnimationSpec)(remaining)
            }
        }
        return Unit
    }
}
