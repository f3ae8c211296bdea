// Stand-in for Compose's FontWeight.
package unnamed;

public final class FontSpec {
    public static final FontSpec NORMAL = new FontSpec(400);

    public final int weight;

    public FontSpec(int weight) {
        this.weight = weight;
    }
}
