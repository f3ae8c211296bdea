// Stand-in for Compose UI text's TypefaceResult: the resolved typeface.
package unnamed;

public class ResolvedTypeface {
    public final Object value;

    public ResolvedTypeface(Object value) {
        this.value = value;
    }
}
