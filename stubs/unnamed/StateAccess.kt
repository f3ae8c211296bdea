// The Compose runtime's state accessors under their JVM names, as the decompiled state machines call them.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

fun <T> State<T>.getValue(): T = value

fun <T> MutableState<T>.setValue(newValue: T) {
    value = newValue
}
