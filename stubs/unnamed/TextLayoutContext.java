// Stand-in for Compose UI text's Android paragraph context: its typeface cache.
package unnamed;

public final class TextLayoutContext {
    public final TypefaceCache typefaces;

    public TextLayoutContext(TypefaceCache typefaces) {
        this.typefaces = typefaces;
    }
}
