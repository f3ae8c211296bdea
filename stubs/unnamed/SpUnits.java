// Compose's Int.sp.
package unnamed;

public final class SpUnits {
    private SpUnits() {}

    public static long k(int value) {
        return Units.sp(value);
    }
}
