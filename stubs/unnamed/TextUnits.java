// Compose's Int.sp under another name.
package unnamed;

public final class TextUnits {
    private TextUnits() {}

    public static long sp(int value) {
        return Units.sp(value);
    }
}
