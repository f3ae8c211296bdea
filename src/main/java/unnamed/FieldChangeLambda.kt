package unnamed

/** A sign-in field's change: kind 0 takes the typed address, kind 1 keeps the code's digits, six at most. */
class FieldChangeLambda(@JvmField val state: MutableValue<String>, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? {
        val typed = text as String
        // Non-digits are dropped before the cut, so "12a3456789" becomes "123456".
        state.value = if (kind == 1) typed.filter { it.isDigit() }.take(6) else typed
        return Unit
    }
}
