// Stand-in for Compose foundation's Arrangement: how much space goes between children, in dp.
package unnamed;

public class VerticalArrangement {
    public final float spacing;

    public VerticalArrangement(float spacing) {
        this.spacing = spacing;
    }
}
