// Stand-in for Compose foundation's magnifier semantics key.
package unnamed;

public final class PositionKeys {
    /** The magnifier's position in the root, published for tests. */
    public static final PropertyKey KEY = new PropertyKey("MagnifierPositionInRoot");

    private PositionKeys() {
    }
}
