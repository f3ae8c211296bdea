// Kotlin's CollectionsKt.build, under its decompiled name.
package unnamed;

public final class CoreHelpers {
    public static CollectingList build(CollectingList list) {
        return list;
    }
}
