// Stand-in for Compose UI text's typeface resolution holder: the resolver and the last resolved typefaces.
package unnamed;

public final class TypefaceCache {
    public final Object resolver;
    public TypefaceLink latest;

    public TypefaceCache(Object resolver) {
        this.resolver = resolver;
    }
}
