/*
 * Map entry with a fixed key and value that refuses setValue. With kind 0 it follows the Map.Entry
 * contract: it equals any entry with equal key and value, its hash is the key hash XOR the value
 * hash, and its text is key=value. Other kinds return key and value the same way but use Object's
 * identity equals, hashCode and toString.
 */
package unnamed;

import java.util.Map;

public class ReadOnlyEntry implements Map.Entry, ReadOnlyMarker {
    public final int kind;
    public final Object key;
    public final Object value;

    public ReadOnlyEntry(int kind, Object key, Object value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        switch (kind) {
            case 0:
                {
                    Map.Entry entry;
                    if (o instanceof Map.Entry) {
                        entry = (Map.Entry) o;
                    } else {
                        entry = null;
                    }
                    // Non-entries, including null, compare unequal.
                    return entry != null && CommonUtils.areEqual(entry.getKey(), key)
                            && CommonUtils.areEqual(entry.getValue(), getValue());
                }
            default:
                return super.equals(o);
        }
    }

    @Override
    public final Object getKey() {
        switch (kind) {
            case 0:
                return key;
            default:
                return key;
        }
    }

    @Override
    public Object getValue() {
        switch (kind) {
            case 0:
                return value;
            default:
                return value;
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 0:
                {
                    Object key = this.key;
                    int keyHash = key != null ? key.hashCode() : 0;
                    Object value = getValue();
                    // Null parts hash to 0, so key "a" with a null value hashes to "a".hashCode()
                    // ^ 0, which is the hash of "a".
                    return keyHash ^ (value != null ? value.hashCode() : 0);
                }
            default:
                return super.hashCode();
        }
    }

    @Override
    public Object setValue(Object o) {
        switch (kind) {
            case 0:
                // Both kinds reject changes, so the entry keeps the key and value it was built
                // with.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return key + "=" + getValue();
            default:
                return super.toString();
        }
    }
}
