// Stand-in for the node that Compose's single-instance modifier element creates; it holds no state.
package unnamed;

public final class SentinelElementNode extends ElementNode {
}
