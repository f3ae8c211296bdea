// Compose's TextStyle: colour, size, weight, letter spacing, line height.
package unnamed;

public final class TextStyleValue {
    public final long color;
    public final long fontSize;
    public final FontSpec fontWeight;
    public final long letterSpacing;
    public final int weightValue;
    public final long lineHeight;

    /** mask is the decompiled default-argument mask of the remaining style fields, which all keep their defaults. */
    public TextStyleValue(long color, long fontSize, FontSpec fontWeight, long letterSpacing, int weightValue, long lineHeight, int mask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.weightValue = weightValue;
        this.lineHeight = lineHeight;
    }
}
