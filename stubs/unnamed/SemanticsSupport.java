// Stand-in for Compose UI's Modifier.semantics; views keep no semantics tree, so the modifier is kept as it is.
package unnamed;

public final class SemanticsSupport {
    private SemanticsSupport() {}

    public static UiModifier semantics(UiModifier modifier, boolean mergeDescendants, Fn1 properties) {
        return modifier;
    }
}
