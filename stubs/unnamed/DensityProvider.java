// Stand-in for Compose UI's Density, reduced to Dp-to-pixel rounding.
package unnamed;

public class DensityProvider {
    /** Pixels per Dp. */
    public final float density;

    public DensityProvider(float density) {
        this.density = density;
    }

    /** Dp to whole pixels, rounded to nearest; an infinite size becomes Integer.MAX_VALUE. */
    public int roundToPx(float dp) {
        float px = dp * density;
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }
}
