package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * Callbacks for nested scrolling between a parent and its scrolling descendants.
 */
public interface NestedScrollCallbacks {
    /**
     * Called when a descendant wants to start a nested scroll.
     *
     * @param child the direct child that contains the target.
     * @param target the descendant view that initiated the scroll.
     * @param axes the scroll axes.
     * @param type the input type.
     * @return {@code true} if the nested scroll is accepted, {@code false} otherwise.
     */
    boolean onStartNestedScroll(View child, View target, int axes, int type);

    /**
     * Called after a nested scroll has been accepted.
     *
     * @param child the direct child that contains the target.
     * @param target the descendant view that initiated the scroll.
     * @param axes the scroll axes.
     * @param type the input type.
     */
    void onNestedScrollAccepted(View child, View target, int axes, int type);

    /**
     * Called when a nested scroll ends.
     *
     * @param target the descendant view that initiated the scroll.
     * @param type the input type.
     */
    void onStopNestedScroll(View target, int type);

    /**
     * Called before the scrolling descendant consumes a scroll step.
     *
     * @param dx the horizontal scroll distance in pixels.
     * @param dy the vertical scroll distance in pixels.
     * @param consumed the distances consumed by the parent.
     * @param type the input type.
     */
    void onNestedPreScroll(int dx, int dy, int[] consumed, int type);

    /**
     * Called after the scrolling descendant has scrolled.
     *
     * @param target the view that scrolled.
     * @param dxConsumed the horizontal distance consumed by the target.
     * @param dyConsumed the vertical distance consumed by the target.
     * @param dxUnconsumed the horizontal distance not consumed by the target.
     * @param dyUnconsumed the vertical distance not consumed by the target.
     * @param type the input type.
     */
    void onNestedScroll(NestedScrollView target,
                        int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);
}
