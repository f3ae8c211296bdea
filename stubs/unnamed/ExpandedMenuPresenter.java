// Stand-in for AppCompat's Toolbar presenter for an expanded action view.
package unnamed;

public class ExpandedMenuPresenter {
    /** The menu item whose action view is expanded in the toolbar, or null. */
    public ExpandableMenuItem currentExpandedItem;
}
