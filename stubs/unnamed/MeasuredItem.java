// Stand-in for Compose UI's Placeable: the measured size.
package unnamed;

public class MeasuredItem {
    public final int width;
    public final int height;

    public MeasuredItem(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
