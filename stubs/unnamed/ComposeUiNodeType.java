// Compose UI's ComposeUiNode; d is its companion.
package unnamed;

public final class ComposeUiNodeType {
    public static final ComposeNodes d = ComposeNodes.INSTANCE;

    private ComposeUiNodeType() {}
}
