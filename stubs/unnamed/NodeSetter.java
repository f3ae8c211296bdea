// Stand-in for Compose UI's ComposeUiNode setters: measure policy, composition locals, key hash, modifier.
package unnamed;

/**
 * Each setter just stores the value in a field; Compose's setters also invalidate or rebuild the
 * node.
 */
public final class NodeSetter extends NodeUpdater {
    public static final NodeSetter SET_MODIFIER = new NodeSetter(0);
    public static final NodeSetter SET_LOCALS = new NodeSetter(1);
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(2);
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(3);

    private final int kind;

    private NodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public void update(UiNode node, Object value) {
        switch (kind) {
            case 0:
                node.modifier = (Modifier) value;
                break;
            case 1:
                node.locals = value;
                break;
            case 2:
                node.measurePolicy = value;
                break;
            default:
                node.keyHash = (Integer) value;
                break;
        }
    }
}
