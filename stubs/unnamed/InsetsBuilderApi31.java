// AndroidX core's WindowInsetsCompat.BuilderImpl31, under its decompiled name; the platform builder of InsetsBuilder covers it.
package unnamed;

public final class InsetsBuilderApi31 extends InsetsBuilder {
    public InsetsBuilderApi31(WindowInsetsCompat insets) {
        super(insets);
    }
}
