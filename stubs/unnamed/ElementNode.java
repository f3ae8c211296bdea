// Compose UI's Modifier.Node (the node that a modifier element creates), under its decompiled name.
package unnamed;

public abstract class ElementNode {
    /** Whether the node is attached to a layout node; a detached node has no position. */
    public boolean isAttached;
}
