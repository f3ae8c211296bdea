// Compose foundation size modifiers under their short decompiled name: fillMaxWidth (a) and sizeIn (g).
package unnamed;

public final class mk1 {
    private mk1() {}

    public static final rt0 a = new SizeModifier(0.0f, 0.0f, true);

    /** Views size to their content; the bounds keep the content's own size. */
    public static rt0 g(rt0 modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return modifier;
    }
}
