// AndroidX core's WindowInsetsCompat.BuilderImpl36, under its decompiled name; the platform builder of InsetsBuilder covers it.
package unnamed;

public final class InsetsBuilderApi36 extends InsetsBuilder {
    public InsetsBuilderApi36(WindowInsetsCompat insets) {
        super(insets);
    }
}
