// A library state holding indexed items, under its decompiled name.
package unnamed;

import android.util.SparseArray;

public final class ListState {
    public final SparseArray<Object> items = new SparseArray<>();
}
