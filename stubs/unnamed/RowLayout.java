// Stand-in for Compose foundation's Row and its measure policy.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class RowLayout {
    private RowLayout() {}

    public static RowMeasurePolicy measurePolicy(VerticalArrangement arrangement, AlignmentValue alignment, Composer composer, int changed) {
        // Alignment is ignored here; Compose's row policy places children vertically by it.
        return new RowMeasurePolicy(arrangement.spacing);
    }

    /** Row: a layout node whose content runs with the row scope. */
    public static void row(Modifier modifier, VerticalArrangement arrangement, Composer composer, Function3<Object, Object, Object, Object> content) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodes.CreateNode);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(ComposeNodes.SetMeasurePolicy, composer, new RowMeasurePolicy(arrangement.spacing));
        NodeUpdater.set(ComposeNodes.SetModifier, composer, modifier);
        content.invoke(RowContentScope.INSTANCE, composer, 0);
        composer.end(true);
    }
}
