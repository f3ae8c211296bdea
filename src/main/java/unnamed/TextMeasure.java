/*
 * Measures a text layout and packs its width and height into one long; LABEL is read once at class
 * load and measured on one line by measureTextSize.
 */
package unnamed;

public abstract class TextMeasure {
    public static final String LABEL = StringReplacer.sampleText();

    // Packs the width into the high 32 bits and the height into the low 32 bits.
    public static final long measureTextPacked(TextStyleSpec input, DensityScale style, FontResolver layoutDirection,
            String text, int maxLines) {
        ParagraphResult result = UiSupport.layoutParagraph(text, input, ConstraintsFactory.create(0, 0, 15), style,
                layoutDirection, maxLines, 64);
        // For example, 120.3 by 18.2 becomes 121L << 32 | 19; the mask keeps the height from
        // sign-extending into the width bits.
        return (long) MathUtils.ceilToInt(result.intrinsics.maxWidth()) << 32
                | MathUtils.ceilToInt(result.height()) & 0xffffffffL;
    }

    public static long measureTextSize(TextStyleSpec delegate, DensityScale fontFamilyResolver, FontResolver layoutDirection) {
        return measureTextPacked(delegate, fontFamilyResolver, layoutDirection, LABEL, 1);
    }
}
