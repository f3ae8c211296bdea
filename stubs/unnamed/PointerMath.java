// Stand-in for Compose UI's positionChange: the position delta of a change (zero once consumed, unless ignored).
package unnamed;

public final class PointerMath {
    private PointerMath() {}

    public static long positionDelta(PointerChange change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.isConsumed()) return 0L;
        float dx = Float.intBitsToFloat((int) (change.position >> 32)) - Float.intBitsToFloat((int) (change.previousPosition >> 32));
        float dy = Float.intBitsToFloat((int) change.position) - Float.intBitsToFloat((int) change.previousPosition);
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xffffffffL);
    }
}
