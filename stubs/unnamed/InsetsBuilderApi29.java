// AndroidX core's WindowInsetsCompat.BuilderImpl29, under its decompiled name; the platform builder of InsetsBuilder covers it.
package unnamed;

public final class InsetsBuilderApi29 extends InsetsBuilder {
    public InsetsBuilderApi29(WindowInsetsCompat insets) {
        super(insets);
    }
}
