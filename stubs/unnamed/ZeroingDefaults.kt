// Stand-in for animation-core's Float vector converter, as the zeroing animation uses it.
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

object ZeroingDefaults {
    @JvmField
    val converter: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
