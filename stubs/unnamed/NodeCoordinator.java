// Compose UI's NodeCoordinator (a measured, placed layer of the layout tree), under its decompiled name.
package unnamed;

public final class NodeCoordinator {
    /** The tail modifier node of this layer. */
    public final ElementNode node;
    /** The layer this one is placed in; null at the root. */
    public final NodeCoordinator parent;
    /** Measured IntSize, packed: width high 32 bits, height low. */
    public long size;
    /** IntOffset in the parent, packed: x high 32 bits, y low. */
    public long position;

    public NodeCoordinator(ElementNode node, NodeCoordinator parent) {
        this.node = node;
        this.parent = parent;
    }

    /** A packed Offset in this layer mapped to the root's space by adding each placement up the tree. */
    public long localToRoot(long relativeToLocal) {
        // Adds offsets only; Compose also applies each layer's graphics transform.
        float x = Float.intBitsToFloat((int) (relativeToLocal >> 32));
        float y = Float.intBitsToFloat((int) (relativeToLocal & 4294967295L));
        for (NodeCoordinator layer = this; layer.parent != null; layer = layer.parent) {
            x += (int) (layer.position >> 32);
            y += (int) (layer.position & 4294967295L);
        }
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    /** LayoutCoordinates.size: the packed IntSize. */
    public long getSize() {
        return size;
    }
}
