// Stand-in for the library pieces that launchForLatest hands each latest value to.
package unnamed

class TargetHolder {
    @Volatile
    var target: Any? = null
}

class ValueState {
    @Volatile
    var value: Any? = null
}

/** Makes the value the holder's target, keeping the one it replaces in the first state and the new one in the second. */
fun applyLatestValue(value: Any?, holder: TargetHolder, previous: ValueState, current: ValueState) {
    previous.value = holder.target
    holder.target = value
    current.value = value
}
