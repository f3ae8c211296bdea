package unnamed;

/** Kotlin's CollectionsKt.build: finishes a list builder. */
public final class CoreHelpers {
    public static CollectingList build(CollectingList list) {
        return list;
    }
}
