// Compose's Color constants under their short decompiled name: b black, c white, and b(alpha, color) Color.copy(alpha).
package unnamed;

public final class nm {
    private nm() {}

    public static final long b = kj0.c(0xFF000000);
    public static final long c = kj0.c(0xFFFFFFFF);

    public static long b(float alpha, long color) {
        int argb = kj0.Z(color);
        int a = Math.round(alpha * 255.0f);
        return kj0.c((a << 24) | (argb & 0x00FFFFFF));
    }
}
