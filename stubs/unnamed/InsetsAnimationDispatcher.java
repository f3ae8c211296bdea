// AndroidX core's WindowInsetsAnimationCompat.Impl21 dispatch helpers, under their decompiled name.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;

import java.util.List;

public final class InsetsAnimationDispatcher {
    private InsetsAnimationDispatcher() {
    }

    /** The interpolator of an IME show animation. */
    public static final PathInterpolator DEFAULT_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);

    /**
     * Hands a frame's insets to the callback set on the view (its tag), then on to the subtree
     * unless that callback stops the dispatch.
     */
    public static void dispatchProgress(View view, WindowInsetsCompat insets, List<InsetsAnimation> runningAnimations) {
        WindowInsetsCompat progressed = insets;
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof InsetsAnimationCallback) {
            InsetsAnimationCallback callback = (InsetsAnimationCallback) tag;
            progressed = callback.onApplyInsets(progressed, runningAnimations);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchProgress(group.getChildAt(i), progressed, runningAnimations);
            }
        }
    }
}
