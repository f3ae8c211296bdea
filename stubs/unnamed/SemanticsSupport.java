// Stand-in for Compose UI's Modifier.semantics; views keep no semantics tree, so the modifier is kept as it is.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemanticsSupport {
    private SemanticsSupport() {}

    public static UiModifier semantics(UiModifier modifier, boolean mergeDescendants, Function1<Object, Object> properties) {
        return modifier;
    }
}
