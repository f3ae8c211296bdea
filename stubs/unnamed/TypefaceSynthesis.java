// Stand-in for Compose UI text's FontSynthesis.
package unnamed;

public final class TypefaceSynthesis {
    public final int value;

    public TypefaceSynthesis(int value) {
        this.value = value;
    }
}
