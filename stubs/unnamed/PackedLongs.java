// Kotlin's equality of packed value-class longs (ULong.equals-impl0), under its decompiled name.
package unnamed;

public final class PackedLongs {
    private PackedLongs() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
