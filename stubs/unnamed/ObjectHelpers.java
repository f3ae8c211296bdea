// Kotlin stdlib helpers under a decompiled name: Intrinsics.areEqual and listOf.
package unnamed;

import java.util.List;

public final class ObjectHelpers {
    private ObjectHelpers() {}

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static <T> List<T> listOf(T[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
