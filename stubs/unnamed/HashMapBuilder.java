// Stand-in for the persistent hash map builder (PersistentHashMapBuilder) that Compose carries: a
// mutable map started from an existing one, its size kept in a field.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HashMapBuilder {
    public final LinkedHashMap<Object, Object> entries;
    public int size;

    public HashMapBuilder(Map<?, ?> map) {
        this.entries = new LinkedHashMap<>(map);
        this.size = entries.size();
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    public Object remove(Object key) {
        Object previous = entries.remove(key);
        size = entries.size();
        return previous;
    }

    /** Removes the key only while it maps to the value; returns whether it did. */
    public boolean remove(Object key, Object value) {
        boolean removed = entries.remove(key, value);
        size = entries.size();
        return removed;
    }

    public void clear() {
        entries.clear();
        size = 0;
    }
}
