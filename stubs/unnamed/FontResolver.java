// Stand-in for Compose UI text's FontFamily.Resolver.
package unnamed;

public interface FontResolver {
    ResolvedTypeface resolve(TypefaceFamily family, TypefaceWeight weight, int style, int synthesis);
}
