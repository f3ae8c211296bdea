// Stand-in for Compose foundation's Arrangement constants (Top for columns, SpaceBetween-like header rows).
package unnamed;

public final class Arrangements {
    private Arrangements() {}

    public static final VerticalArrangement COLUMN_DEFAULT = new VerticalArrangement(0.0f);
    public static final VerticalArrangement ROW_HEADER = new VerticalArrangement(12.0f);
}
