// Stand-in for Compose's TextUnit packing: sp values as packed longs (unit type in bits 32-39, float bits below).
package unnamed;

public final class Units {
    private Units() {}

    private static final long SP = 0x1_0000_0000L;

    public static long sp(int value) {
        return SP | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static boolean isSp(long unit) {
        return (unit & 0xff_0000_0000L) == SP;
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
