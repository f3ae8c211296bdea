// Stand-in for Compose UI's SemanticsNode.
package unnamed;

public final class AccessibilityNode {
    /** The node's own (unmerged) semantics configuration. */
    public final SemanticsReceiver properties = new SemanticsReceiver();
}
