// Kotlin stdlib helpers under their short decompiled name: Intrinsics.areEqual (h) and
// CollectionsKt.throwIndexOverflow (T).
package unnamed;

public final class zh0 {
    private zh0() {}

    public static boolean h(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static void T() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
