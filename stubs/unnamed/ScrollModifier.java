// Stand-in for Compose foundation's verticalScroll element: the node's view scrolls, at the remembered position.
package unnamed;

public final class ScrollModifier extends ModifierChain {
    public final ScrollState state;

    public ScrollModifier(ScrollState state) {
        this.state = state;
    }
}
