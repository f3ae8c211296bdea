// Compose runtime's MutableState under its decompiled name: a view of a snapshot state.
package unnamed

import androidx.compose.runtime.MutableState

class MutableValue<T>(state: MutableState<T>) : MutableState<T> by state
