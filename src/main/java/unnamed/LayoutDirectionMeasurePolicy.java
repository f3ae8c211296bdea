/*
 * Each measure pass pushes a fixed layout direction to a PopupView and then reports a zero-size
 * layout with an empty map and an empty placement. The measurables and constraints are ignored.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Layout direction measure policy.
 */
public final class LayoutDirectionMeasurePolicy implements MeasurePolicy {

    public final PopupView view;
    public final LayoutDirection layoutDirection;

    public LayoutDirectionMeasurePolicy(PopupView popupView, LayoutDirection layoutDirection) {
        view = popupView;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        // The direction is set on every measure call, so any remeasure applies it again before the
        // layout is reported.
        view.setParentLayoutDirection(layoutDirection);
        MeasureResult layout;
        PlacementLambda placement = PlacementLambda.EMPTY;
        layout = scope.layout(0, 0, EmptyMap.INSTANCE, placement);
        return layout;
    }
}
