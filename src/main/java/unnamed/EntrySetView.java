/*
 * Presents a HashMapBuilder as a mutable set of either its entries (kind 0) or its keys. Every
 * operation reads or writes the builder directly, so changes show through in both directions. Both
 * views report the builder's size, refuse additions and clear the whole builder. Entry membership
 * and removal look at key and value, and key membership and removal look at the key alone.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Entry set view (kind 0) or key set view (other kinds) of the map builder.
 */
public final class EntrySetView extends BaseMutableSet {

    public final int kind;
    public final HashMapBuilder map;

    public EntrySetView(int kind, HashMapBuilder builder) {
        super();
        this.kind = kind;
        map = builder;
    }

    @Override
    public final int getSize() {
        int i = kind;
        HashMapBuilder builder = map;
        switch (i) {
            case 0:
                // Each mapping counts as one element in either view, so both kinds return the
                // builder's size field.
                return builder.size;
            default:
                return builder.size;
        }
    }

    @Override
    public final boolean add(Object obj) {
        int i = kind;
        switch (i) {
            case 0:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    // Neither view can insert a mapping; both kinds throw before anything is
                    // stored.
                    throw new UnsupportedOperationException();
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        int i = kind;
        HashMapBuilder builder = map;
        switch (i) {
            case 0:
                builder.clear();
                break;
            default:
                builder.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        int i = kind;
        switch (i) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    HashMapBuilder builder = map;
                    Object value = builder.get(key);
                    // A non-null stored value decides the result through equals. A null from get
                    // could mean an absent key or a key mapped to null, so the entry's value must
                    // also be null and the key must exist. For example, with entry (k, null) and k
                    // absent, get returns null, the value is null and containsKey is false, so the
                    // result is false.
                    if (value != null) {
                        return value.equals(entry.getValue());
                    }
                    if (entry.getValue() != null) {
                        return false;
                    }
                    return builder.containsKey(entry.getKey());
                }
                return false;
            default:
                return map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        int i = kind;
        HashMapBuilder builder = map;
        switch (i) {
            case 0:
                return new EntriesIterator(builder);
            default:
                // The key iterator is given eight KeyNodeIterator instances, each built with 1,
                // before it wraps the builder.
                NodeIterator[] nodeIterators = new NodeIterator[8];
                for (int index = 0; index < 8; index++) {
                    nodeIterators[index] = new KeyNodeIterator(1);
                }
                return new KeysIterator(builder, nodeIterators);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int i = kind;
        boolean removed = false;
        switch (i) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // Entry removal passes both key and value to the builder and returns its
                    // answer unchanged.
                    return map.remove(key, value);
                }
                return false;
            default:
                HashMapBuilder builder = map;
                // The containsKey check lets this branch report whether anything was removed,
                // because the result of the single-argument remove is not used.
                if (builder.containsKey(obj)) {
                    builder.remove(obj);
                    removed = true;
                }
                return removed;
        }
    }
}
