// AndroidX core's WindowInsetsCompat.BuilderImpl20 (before API 29), under its decompiled name; the platform builder of InsetsBuilder covers it.
package unnamed;

public final class InsetsBuilderLegacy extends InsetsBuilder {
    public InsetsBuilderLegacy(WindowInsetsCompat insets) {
        super(insets);
    }
}
