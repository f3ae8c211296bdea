/*
 * Pairs an initially empty HashMap of entries with a fixed integer limit.
 */
package unnamed;

import java.util.HashMap;

public final class ResourceIndex {

    public final HashMap entries;
    public final int limit;

    public ResourceIndex(int limit) {
        this.limit = limit;
        entries = new HashMap<>();
    }
}
