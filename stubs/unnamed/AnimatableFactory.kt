// animation-core's AnimationSpec<Float>, which the animation vectorizes with a converter.
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedAnimationSpec

typealias AnimatableFactory = androidx.compose.animation.core.AnimationSpec<Float>

/** The spec in vector form for [converter]'s vector type (animation-core's vectorize). */
fun <V : AnimationVector> AnimatableFactory.create(converter: TwoWayConverter<Float, V>): VectorizedAnimationSpec<V> =
    vectorize(converter)
