// Stand-in for Compose UI's ComposeUiNode, whose companion holds the node constructor and setters.
package unnamed;

public final class ComposeUiNode {
    public static final ComposeNodes companion = ComposeNodes.INSTANCE;

    private ComposeUiNode() {}
}
