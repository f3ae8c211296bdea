// Stand-in for Compose helpers under one decompiled holder.
package unnamed;

public final class UiSupport {
    private UiSupport() {
    }

    /**
     * Compose text's Paragraph(...): lays text out in style within constraints (a boxed
     * Constraints). defaults is the caller's default-argument mask; the optional arguments that it
     * covers (span styles, placeholders, overflow) always take their defaults here.
     */
    public static ParagraphResult layoutParagraph(String text, TextStyleSpec style, Object constraints,
            DensityScale density, FontResolver fontFamilyResolver, int maxLines, int defaults) {
        return new ParagraphResult(text, style, constraints, density, fontFamilyResolver, maxLines);
    }

    public static void set(NodeUpdater setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }
}
