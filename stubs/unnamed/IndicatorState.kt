// A Compose indication's interaction state (active and highlighted flags as snapshot states), under its decompiled name.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class IndicatorState {
    @JvmField
    val active: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val highlighted: MutableState<Boolean> = mutableStateOf(false)
}
