// Compose UI's Modifier.Node (the node that a modifier element creates), under its decompiled name.
package unnamed;

public abstract class ElementNode extends androidx.compose.ui.Modifier.Node {
    /** Whether the node is attached to a layout node, as the insets dispatcher reads it. */
    public boolean isAttached;
}
