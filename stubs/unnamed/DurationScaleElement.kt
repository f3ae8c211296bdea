// Compose ui's MotionDurationScale, the context element that scales animation durations.
package unnamed

import androidx.compose.ui.MotionDurationScale

typealias DurationScaleElement = MotionDurationScale

/** The element's scale factor (0 means animations are off). */
fun DurationScaleElement.scaleFactor(): Float = scaleFactor
