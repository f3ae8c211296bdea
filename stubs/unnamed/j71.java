// Compose UI's PopupPositionProvider under its short decompiled name.
package unnamed;

public final class j71 extends RowModel {
    public j71(int x, int y) {
        super(x, y);
    }
}
