// Compose's Color constants: b black, c white, and b(alpha, color) Color.copy(alpha).
package unnamed;

public final class ColorConstants {
    private ColorConstants() {}

    public static final long b = UiHelpers.c(0xFF000000);
    public static final long c = UiHelpers.c(0xFFFFFFFF);

    public static long b(float alpha, long color) {
        int argb = UiHelpers.Z(color);
        int a = Math.round(alpha * 255.0f);
        return UiHelpers.c((a << 24) | (argb & 0x00FFFFFF));
    }
}
