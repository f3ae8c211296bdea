/*
 * Holds the node constructor, the node setters and a default alignment action used when emitting
 * layout nodes, each as a static constant. Every alias below points at the same object as its
 * descriptive counterpart, so callers using either name share one instance.
 */
package unnamed;

public final class ComposeNodes {
    public static final ComposeNodes INSTANCE = new ComposeNodes();
    public static final NodeConstructor CreateNode = NodeConstructor.UI_NODE;
    public static final NodeSetter SetModifier = NodeSetter.SET_MODIFIER;
    public static final NodeSetter SetDensity = NodeSetter.SET_LOCALS;
    public static final NodeSetter SetMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SetCompositeKeyHash = NodeSetter.SET_KEY_HASH;
    public static final NodeAction DefaultAlignment = NodeAction.ALIGNMENT;
    // The same constructor and setters under the other names that the callers use.
    public static final NodeConstructor CONSTRUCTOR = CreateNode;
    public static final NodeSetter SET_MODIFIER = SetModifier;
    public static final NodeSetter SET_LOCALS = SetDensity;
    public static final NodeSetter SET_MEASURE_POLICY = SetMeasurePolicy;
    public static final NodeSetter SET_KEY_HASH = SetCompositeKeyHash;
    /**
     * Single-letter aliases repeat the same five references once more.
     */
    public static final NodeConstructor b = CreateNode;
    public static final NodeSetter c = SetModifier;
    public static final NodeSetter d = SetDensity;
    public static final NodeSetter e = SetMeasurePolicy;
    public static final NodeSetter f = SetCompositeKeyHash;
}
