// Decompiled-name helpers: Kotlin's Intrinsics.areEqual, and Compose's Updater.set (C).
package unnamed;

public final class Checks {
    private Checks() {}

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static void C(NodeUpdater setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }
}
