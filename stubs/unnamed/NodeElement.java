// Compose UI's ModifierNodeElement, under its decompiled name.
package unnamed;

/**
 * The decompiled subclasses name the element's two methods in two ways: create/update and
 * createNode/bindNode. Each subclass overrides one pair; the other pair forwards to it.
 */
public abstract class NodeElement extends androidx.compose.ui.node.ModifierNodeElement<ElementNode> {
    /**
     * Compose leaves these abstract; overriding neither pair here recurses endlessly.
     */
    @Override
    public ElementNode create() {
        return createNode();
    }

    @Override
    public void update(ElementNode node) {
        bindNode(node);
    }

    public ElementNode createNode() {
        return create();
    }

    public void bindNode(ElementNode node) {
        update(node);
    }
}
