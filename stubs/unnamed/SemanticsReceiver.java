// Compose semantics' SemanticsPropertyReceiver (a node's semantics configuration), under its decompiled name.
package unnamed;

import java.util.LinkedHashMap;

public final class SemanticsReceiver {
    public final LinkedHashMap<AccessibilityKey, Object> store = new LinkedHashMap<>();

    public void set(AccessibilityKey key, Object value) {
        store.put(key, value);
    }

    /** The value set for [key]; a key that was never set is an error. */
    public Object valueOf(AccessibilityKey key) {
        if (!store.containsKey(key)) throw new IllegalStateException("Key not present: " + key);
        return store.get(key);
    }
}
