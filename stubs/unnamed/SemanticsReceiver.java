// Compose semantics' SemanticsPropertyReceiver (a node's semantics configuration), under its decompiled name.
package unnamed;

import java.util.LinkedHashMap;

public final class SemanticsReceiver {
    public final LinkedHashMap<AccessibilityKey, Object> store = new LinkedHashMap<>();

    public void set(AccessibilityKey key, Object value) {
        store.put(key, value);
    }
}
