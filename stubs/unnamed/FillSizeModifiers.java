// Compose foundation size modifiers: fillMaxWidth (a) and sizeIn (g).
package unnamed;

public final class FillSizeModifiers {
    private FillSizeModifiers() {}

    public static final ModifierChain a = new SizeModifier(0.0f, 0.0f, true);

    /** Views size to their content; the bounds keep the content's own size. */
    public static ModifierChain g(ModifierChain modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        // Returns the modifier unchanged, so the bounds are ignored, unlike Compose, whose sizeIn
        // keeps the size within them.
        return modifier;
    }
}
