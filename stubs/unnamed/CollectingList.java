// Kotlin's list builder (buildList), under its decompiled name.
package unnamed;

import java.util.ArrayList;

public final class CollectingList extends ArrayList<String> {
    public CollectingList(int capacity) {
        super(capacity);
    }
}
