// Stand-in for Compose UI's ComposeUiNode.Constructor: makes a new layout node.
package unnamed;

public final class NodeConstructor extends SharedLambda implements LayoutNodeFactory {
    public static final NodeConstructor UI_NODE = new NodeConstructor();

    private NodeConstructor() {}

    @Override
    public Object invoke() {
        return new UiNode();
    }
}
