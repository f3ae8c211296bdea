// Compose foundation's text Handle kinds, under their decompiled name.
package unnamed;

public enum HandleType {
    Cursor,
    SelectionStart,
    SelectionEnd
}
