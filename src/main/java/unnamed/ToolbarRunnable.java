/*
 * Runs one of two deferred toolbar actions picked by action. 0 collapses the currently expanded
 * action view, if there is one, and any other value calls the toolbar's l method.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
    public final int action;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int action) {
        this.action = action;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                Toolbar toolbar = this.toolbar;
                ExpandedMenuPresenter presenter = toolbar.P;
                // A missing presenter or no expanded item makes this action do nothing.
                ExpandableMenuItem item = presenter == null ? null : presenter.currentExpandedItem;
                if (item != null) {
                    item.collapseActionView();
                    break;
                }
                break;
            default:
                this.toolbar.l();
                break;
        }
    }
}
