// AndroidX core's WindowInsetsCompat.BuilderImpl35, under its decompiled name; the platform builder of InsetsBuilder covers it.
package unnamed;

public final class InsetsBuilderApi35 extends InsetsBuilder {
    public InsetsBuilderApi35(WindowInsetsCompat insets) {
        super(insets);
    }
}
