// Stand-in for Compose UI text's SpanStyle: its font family, weight, style and synthesis.
package unnamed;

public final class TextSpanStyle {
    public final TypefaceFamily family;
    public final TypefaceWeight weight;
    public final TypefaceStyle style;
    public final TypefaceSynthesis synthesis;

    public TextSpanStyle(TypefaceFamily family, TypefaceWeight weight, TypefaceStyle style, TypefaceSynthesis synthesis) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
    }
}
