// Stand-in for Compose UI's graphicsLayer modifier (as clip and clipToBounds use it) and kotlin's roundToInt.
package unnamed

import androidx.compose.ui.graphics.RectangleShape
import kotlin.math.roundToInt

object LayerSupport {
    /** A graphics layer with its shape and whether it clips. */
    class Layer(@JvmField val shape: LayerShape, @JvmField val clip: Boolean) : ModifierChain()

    /**
     * defaults has a bit set for each parameter left at its default: bit 11 the shape (then
     * RectangleShape), bit 12 clip (then false).
     */
    @JvmStatic
    fun graphicsLayer(modifier: UiModifier, value: Float, shape: LayerShape?, defaults: Int): UiModifier {
        val layerShape = if ((defaults and 0x800) != 0) RectangleShape else shape!!
        return modifier.then(Layer(layerShape, (defaults and 0x1000) == 0))
    }

    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
