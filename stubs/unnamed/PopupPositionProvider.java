// Compose UI's PopupPositionProvider, as the context menu uses it: the offset (px) from its anchor where the popup opens.
package unnamed;

public final class PopupPositionProvider {
    public final int x;
    public final int y;

    public PopupPositionProvider(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
