// Compose's Dp.compareTo.
package unnamed;

public final class DpComparison {
    private DpComparison() {}

    public static int a(float dp, float other) {
        return Float.compare(dp, other);
    }
}
