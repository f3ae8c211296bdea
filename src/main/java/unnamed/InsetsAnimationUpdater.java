/*
 * On each animator frame, computes the insets for that frame and sends them to the view as the
 * progress of one running animation. The animator's fraction is pushed into the animation's impl,
 * and its interpolated fraction then places each of ten type bits between the start and end
 * insets. Bits not in types keep their start value. The builder is chosen by platform level, and
 * each builder is seeded with the start insets.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

/**
 * An {@link android.animation.ValueAnimator.AnimatorUpdateListener} that interpolates the insets
 * for each animation frame and dispatches them to the view.
 */
public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final InsetsAnimation animation;
    public final WindowInsetsWrapper startInsets;
    public final WindowInsetsWrapper endInsets;
    public final int types;
    public final View view;

    public InsetsAnimationUpdater(InsetsAnimation animation, WindowInsetsWrapper startInsets,
            WindowInsetsWrapper endInsets, int types, View view) {
        this.animation = animation;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.types = types;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float value = animator.getAnimatedFraction();
        InsetsAnimationImpl impl = animation.impl;
        impl.setFraction(value);
        // Read after setFraction so that it reflects this frame's fraction.
        float lastFraction = impl.getInterpolatedFraction();
        PathInterpolator origInterpolator = InsetsAnimationDispatcher.DEFAULT_INTERPOLATOR;
        InsetsBuilder typeSpecificBuilder;
        // The checks run from the newest level down, so the first match picks the builder for the
        // running platform.
        if (Build.VERSION.SDK_INT >= 36) {
            typeSpecificBuilder = new InsetsBuilderApi36(startInsets);
        } else if (Build.VERSION.SDK_INT >= 35) {
            typeSpecificBuilder = new InsetsBuilderApi35(startInsets);
        } else if (Build.VERSION.SDK_INT >= 34) {
            typeSpecificBuilder = new InsetsBuilderApi34(startInsets);
        } else if (Build.VERSION.SDK_INT >= 31) {
            typeSpecificBuilder = new InsetsBuilderApi31(startInsets);
        } else if (Build.VERSION.SDK_INT >= 30) {
            typeSpecificBuilder = new InsetsBuilderApi30(startInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            typeSpecificBuilder = new InsetsBuilderApi29(startInsets);
        } else {
            typeSpecificBuilder = new InsetsBuilderLegacy(startInsets);
        }

        // Update each inset type
        for (int i = 1; i <= 512; i = i << 1) {
            if ((types & i) == 0) {
                // Keep the current insets
                typeSpecificBuilder.setInsets(i, startInsets.impl.getInsets(i));
            } else {
                EdgeInsets startIn = startInsets.impl.getInsets(i);
                EdgeInsets endIn = endInsets.impl.getInsets(i);

                // An animation is driving the updates so we interpolate between start and end
                float remainingFraction = 1.0f - lastFraction;
                // Each edge offset is (start − end) × (1 − fraction), rounded by adding 0.5 and
                // truncating. For example, a start top of 100, an end top of 40 and a fraction of
                // 0.25 give 60 × 0.75 + 0.5 = 45.5, so the offset is 45.
                int left = (int) ((startIn.left - endIn.left) * remainingFraction + 0.5);
                int top = (int) ((startIn.top - endIn.top) * remainingFraction + 0.5);
                int right = (int) ((startIn.right - endIn.right) * remainingFraction + 0.5);
                int bottom = (int) ((startIn.bottom - endIn.bottom) * remainingFraction + 0.5);
                EdgeInsets interpolatedInsets = WindowInsetsWrapper.insetInsets(startIn, left, top, right, bottom);
                typeSpecificBuilder.setInsets(i, interpolatedInsets);
            }
        }
        WindowInsetsWrapper insets = typeSpecificBuilder.build();
        // The view is told that this single animation is running.
        List<InsetsAnimation> runningAnimations = Collections.singletonList(animation);
        InsetsAnimationDispatcher.dispatchProgress(view, insets, runningAnimations);
    }
}
