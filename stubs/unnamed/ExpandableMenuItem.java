// AppCompat's MenuItemImpl as an android.view.MenuItem, under its decompiled name.
package unnamed;

public interface ExpandableMenuItem extends android.view.MenuItem {
}
