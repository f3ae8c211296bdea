// Compose's Int.sp under its short decompiled name.
package unnamed;

public final class bt0 {
    private bt0() {}

    public static long k(int value) {
        return Units.sp(value);
    }
}
