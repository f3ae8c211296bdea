// Stand-in for Compose foundation's scrollable modifier element.
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

class ScrollableModifier(@JvmField val state: ScrollPosition, @JvmField val orientation: Axis, @JvmField val interactionSource: MutableInteractionSource) : ModifierChain()
