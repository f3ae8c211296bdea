// Stand-in for Compose foundation's BorderStroke: width in dp and colour.
package unnamed;

public final class BorderStyle {
    public final float width;
    public final long color;

    public BorderStyle(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
