// Kotlin's Intrinsics, under its decompiled name.
package unnamed;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** Null-aware equality. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
