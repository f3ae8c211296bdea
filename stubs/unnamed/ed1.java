// Compose foundation's rowMeasurePolicy under its short decompiled name.
package unnamed;

public final class ed1 {
    private ed1() {}

    public static fd1 a(VerticalArrangement arrangement, AlignmentValue alignment, Composer composer, int changed) {
        return new fd1(arrangement.spacing);
    }
}
