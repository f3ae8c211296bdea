/*
 * Singleton node element with identity equality and a fixed hash. It creates a SentinelElementNode
 * and leaves that node unchanged on bind.
 */
package unnamed;

final class SentinelNode extends NodeElement {
    public static final SentinelNode INSTANCE = new SentinelNode();

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final ElementNode createNode() {
        return new SentinelElementNode();
    }

    @Override
    public final void bindNode(ElementNode node) {
        SentinelElementNode sentinelNode = (SentinelElementNode) node;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with identity-based equals.
        return 1019320052;
    }

    public SentinelNode() {
    }
}
