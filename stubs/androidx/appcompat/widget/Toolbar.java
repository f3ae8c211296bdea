// Stand-in for AppCompat's Toolbar (not served by Maven Central), built on the platform toolbar.
package androidx.appcompat.widget;

import android.content.Context;

import unnamed.ExpandedMenuPresenter;

/**
 * Unlike AppCompat's Toolbar, which extends ViewGroup, this stub extends the platform Toolbar.
 */
public class Toolbar extends android.widget.Toolbar {
    /** Presenter of the expanded action view, created when one is first expanded. */
    public ExpandedMenuPresenter P;

    public Toolbar(Context context) {
        super(context);
    }

    /** showOverflowMenu: opens the overflow menu if there is one; true when it is shown. */
    public boolean l() {
        return showOverflowMenu();
    }
}
