// Compose foundation's SelectionHandleAnchor, under its decompiled name.
package unnamed;

public enum HandleAnchor {
    Left,
    Middle,
    Right
}
