// AndroidX core's WindowInsetsCompat.BuilderImpl34, under its decompiled name; the platform builder of InsetsBuilder covers it.
package unnamed;

public final class InsetsBuilderApi34 extends InsetsBuilder {
    public InsetsBuilderApi34(WindowInsetsCompat insets) {
        super(insets);
    }
}
