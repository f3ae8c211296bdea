// Stand-in for Compose foundation's size and fill modifier elements.
package unnamed;

public final class SizeModifier extends ModifierChain {
    /** Width and height in dp; 0 leaves the size to the content. */
    public final float width;
    public final float height;
    /** Fills the space that the parent offers. */
    public final boolean fill;

    /** mask is the decompiled default-argument mask; the zeros passed are the defaults. */
    public SizeModifier(float width, float height, int mask) {
        this(width, height, false);
    }

    SizeModifier(float width, float height, boolean fill) {
        this.width = width;
        this.height = height;
        this.fill = fill;
    }
}
