// Stand-in for Compose foundation's Column and its measure policy.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ColumnLayout {
    private ColumnLayout() {}

    public static ColumnMeasurePolicy measurePolicy(VerticalArrangement arrangement, AlignmentValue alignment, Composer composer, int changed) {
        // Alignment is ignored here; Compose's column policy places children by it.
        return new ColumnMeasurePolicy(arrangement.spacing);
    }

    /** Column: a layout node whose content runs with the column scope. */
    public static void column(Modifier modifier, VerticalArrangement arrangement, Composer composer, Function3<Object, Object, Object, Object> content) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodes.CreateNode);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(ComposeNodes.SetMeasurePolicy, composer, new ColumnMeasurePolicy(arrangement.spacing));
        NodeUpdater.set(ComposeNodes.SetModifier, composer, modifier);
        content.invoke(ColumnScopeInstance.a, composer, 0);
        composer.end(true);
    }
}
