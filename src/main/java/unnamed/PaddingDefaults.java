/*
 * Static padding presets. ContentPadding uses the SpacingTokens start and end values with 8
 * vertically, and CompactPadding uses 12 and 8. Minimum heights are 58 and 40.
 */
package unnamed;

public abstract class PaddingDefaults {

    public static final PaddingSpec ContentPadding;
    public static final PaddingSpec CompactPadding;
    public static final float MinHeight = 58f;
    public static final float MinHeightSmall = 40f;

    static {
        final float start = SpacingTokens.start;
        final float end = SpacingTokens.end;
        ContentPadding = new PaddingSpec(start, 8f, end, 8f);
        // Calls Failures.illegalArgument when end is negative or NaN, because NaN also makes the
        // >= comparison false.
        if (!(end >= 0f)) {
            Failures.illegalArgument("Padding must be non-negative");
        }
        CompactPadding = new PaddingSpec(12f, 8f, 12f, 8f);
        if (!(8f >= 0f & 8f >= 0f)) {
            Failures.illegalArgument("Padding must be non-negative");
        }
    }
}
