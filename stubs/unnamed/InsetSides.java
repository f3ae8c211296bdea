// Stand-in for Compose foundation's window-insets padding element (the sides that the system bars pad).
package unnamed;

public final class InsetSides extends ModifierChain {
    public final int sides;
    public final int type;

    public InsetSides(int sides, int type) {
        this.sides = sides;
        this.type = type;
    }
}
