// Stand-in for Compose UI text's resolved-typeface holder, linked to the one resolved before.
package unnamed;

public final class TypefaceLink {
    public final Object typeface;
    public final TypefaceLink previous;

    public TypefaceLink(ResolvedTypeface resolved, TypefaceLink previous) {
        this.typeface = resolved.value;
        this.previous = previous;
    }
}
