// Compose UI's PlatformTextInputService, under its decompiled name.
package unnamed;

public interface l61 {
    /** updateState: the editor's value changed from oldValue to newValue. */
    void d(or1 oldValue, or1 newValue);
}
