// animation-core's one-dimensional animation vector (AnimationVector1D), as the zeroing animation's velocity.
package unnamed

typealias Animatable = androidx.compose.animation.core.AnimationVector1D
