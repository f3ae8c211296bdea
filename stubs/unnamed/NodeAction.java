// Stand-in for Compose UI's node action constants (the default alignment-line action).
package unnamed;

public final class NodeAction {
    public static final NodeAction ALIGNMENT = new NodeAction();

    private NodeAction() {}
}
