// Stand-in for Compose UI's IntOffset arithmetic (x in the high 32 bits, y in the low 32 bits).
package unnamed;

public final class IntOffsets {
    private IntOffsets() {
    }

    /** IntOffset plus: adds x to x and y to y. */
    public static long c(long first, long second) {
        int x = (int) (first >> 32) + (int) (second >> 32);
        int y = (int) first + (int) second;
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
