// Stand-in for Compose foundation's fling spline constants (Android's scroller physics).
package unnamed

import android.view.ViewConfiguration
import kotlin.math.ln

object FlingSpline {
    @JvmField
    val FRICTION_FACTOR: Double = ViewConfiguration.getScrollFriction().toDouble()

    /** The deceleration rate ln(0.78) / ln(0.9). */
    @JvmField
    val DECAY_NUMERATOR: Double = ln(0.78) / ln(0.9)

    @JvmField
    val DECAY_DENOMINATOR: Double = DECAY_NUMERATOR - 1.0
}
