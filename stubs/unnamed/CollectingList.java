package unnamed;

import java.util.ArrayList;

/** Kotlin's list builder (buildList). */
public final class CollectingList extends ArrayList<String> {
    public CollectingList(int capacity) {
        super(capacity);
    }
}
