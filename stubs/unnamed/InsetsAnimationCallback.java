// AndroidX core's WindowInsetsAnimationCompat.Callback, under its decompiled name.
package unnamed;

import java.util.List;

public abstract class InsetsAnimationCallback {
    /** 0 stops the dispatch at this view; 1 continues it on the view's subtree. */
    public final int dispatchMode;

    public InsetsAnimationCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    /** onProgress: the insets for this frame of the running animations; returns those for the subtree. */
    public abstract WindowInsetsCompat onApplyInsets(WindowInsetsCompat insets, List runningAnimations);

    /** onStart: the bounds of a starting animation; returns those for the subtree. */
    public abstract InsetsBounds onProgressInsets(InsetsAnimation animation, InsetsBounds bounds);
}
