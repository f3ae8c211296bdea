// Compose's Dp.compareTo under its short decompiled name.
package unnamed;

public final class rz {
    private rz() {}

    public static int a(float dp, float other) {
        return Float.compare(dp, other);
    }
}
