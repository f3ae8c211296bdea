// Stand-in for Compose UI's popup layout view, reduced to the layout direction it takes from its parent.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public class PopupView {
    /** The parent's layout direction, used when the popup positions its content. */
    public LayoutDirection parentLayoutDirection = LayoutDirection.Ltr;

    public final void setParentLayoutDirection(LayoutDirection layoutDirection) {
        this.parentLayoutDirection = layoutDirection;
    }
}
