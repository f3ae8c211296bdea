// Stand-in for Compose UI text's FontFamily.
package unnamed;

public class TypefaceFamily {
    public final String name;

    public TypefaceFamily(String name) {
        this.name = name;
    }
}
