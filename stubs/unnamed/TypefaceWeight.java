// Stand-in for Compose UI text's FontWeight.
package unnamed;

public final class TypefaceWeight {
    public static final TypefaceWeight NORMAL = new TypefaceWeight(400);

    public final int weight;

    public TypefaceWeight(int weight) {
        this.weight = weight;
    }
}
