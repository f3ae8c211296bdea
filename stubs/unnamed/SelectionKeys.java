// Compose foundation's text-selection semantics keys, under their decompiled name.
package unnamed;

public final class SelectionKeys {
    private SelectionKeys() {
    }

    public static final AccessibilityKey HANDLE_INFO = new AccessibilityKey("SelectionHandleInfo");
}
