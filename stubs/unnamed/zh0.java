// Kotlin's Intrinsics (kotlin.jvm.internal.Intrinsics), under its decompiled name.
package unnamed;

public final class zh0 {
    private zh0() {
    }

    /** Intrinsics.areEqual: null-safe equals. */
    public static boolean h(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
