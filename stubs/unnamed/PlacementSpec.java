// Stand-in for Compose foundation's window-insets padding element, under another name (see InsetSides).
package unnamed;

public final class PlacementSpec extends ModifierChain {
    public final int sides;
    public final int type;

    public PlacementSpec(int sides, int type) {
        this.sides = sides;
        this.type = type;
    }
}
