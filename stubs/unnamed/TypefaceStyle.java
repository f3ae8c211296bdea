// Stand-in for Compose UI text's FontStyle (0 normal, 1 italic).
package unnamed;

public final class TypefaceStyle {
    public final int value;

    public TypefaceStyle(int value) {
        this.value = value;
    }
}
