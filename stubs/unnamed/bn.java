// Compose foundation's columnMeasurePolicy under its short decompiled name.
package unnamed;

public final class bn {
    private bn() {}

    public static dn a(VerticalArrangement arrangement, AlignmentValue alignment, Composer composer, int changed) {
        return new dn(arrangement.spacing);
    }
}
