// AndroidX core's WindowInsetsAnimationCompat.Impl (progress of one insets animation), under its decompiled name.
package unnamed;

import android.view.animation.Interpolator;

public final class InsetsAnimationImpl {
    private final Interpolator interpolator;
    private float fraction;

    public InsetsAnimationImpl(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    /** The raw fraction through the interpolator, or as it is without one. */
    public float getInterpolatedFraction() {
        return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
    }
}
