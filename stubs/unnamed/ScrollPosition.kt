// Stand-in for Compose foundation's ScrollState: the scroll offset, its interactions and its saver.
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue

class ScrollPosition(initial: Int) : CreatedValue {
    var value: Int by mutableIntStateOf(initial)

    @JvmField
    val interactionSource = MutableInteractionSource()

    companion object {
        @JvmField
        val SAVER: Saver<ScrollPosition, Int> = Saver(save = { it.value }, restore = { ScrollPosition(it) })
    }
}
