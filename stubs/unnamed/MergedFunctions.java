// Stand-in for several library top-level functions that R8 merged into one decompiled class.
package unnamed;

public final class MergedFunctions {
    private MergedFunctions() {
    }

    /** Kotlin's Intrinsics.areEqual: null-aware equality. */
    public static boolean h(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Compose UI's LayoutNode.isOutMostLookaheadRoot: the node runs a lookahead pass and its parent
     * does not.
     */
    public static boolean K(SampleBuffer node) {
        SampleBuffer parent = node.parent;
        return node.L.q != null && (parent == null || parent.L.q == null);
    }

    /** kotlinx.coroutines' CoroutineContext.job. */
    public static kotlinx.coroutines.Job D(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.getJob(context);
    }

    public static void T() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
