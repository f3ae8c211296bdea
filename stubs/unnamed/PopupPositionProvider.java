// Compose UI's PopupPositionProvider.
package unnamed;

public final class PopupPositionProvider extends RowModel {
    public PopupPositionProvider(int x, int y) {
        super(x, y);
    }
}
