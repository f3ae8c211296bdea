/*
 * Holds five packed colors for a context menu: background, text, icon, and the text and icon
 * colors used when disabled. Two instances are equal only when all five match through
 * PackedLongs.equal, and hashCode and toString walk the same five fields in the same order.
 */
package unnamed;

public class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    /**
     * Parameter order differs from field order: text and icon come before their disabled variants,
     * and since all five are plain longs, swapped arguments compile without complaint.
     */
    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof ContextMenuColors)) {
            ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
            int stability = Color.stability;
            // The checks short-circuit at the first differing field, taken in constructor order.
            if (PackedLongs.equal(this.backgroundColor, contextMenuColors.backgroundColor) && PackedLongs.equal(this.textColor, contextMenuColors.textColor) && PackedLongs.equal(this.iconColor, contextMenuColors.iconColor) && PackedLongs.equal(this.disabledTextColor, contextMenuColors.disabledTextColor) && PackedLongs.equal(this.disabledIconColor, contextMenuColors.disabledIconColor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The background hash times 31 is folded with text, icon and disabled text through
        // HashUtils.combine with 31 each, and the disabled icon hash is added last without a
        // multiplier.
        int hash = Long.hashCode(this.backgroundColor) * 31;
        int stability = Color.stability;
        return Long.hashCode(this.disabledIconColor) + HashUtils.combine(HashUtils.combine(HashUtils.combine(hash, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    @Override
    public final String toString() {
        // Each appendColor call gets one field together with the label of the next field, so the
        // last field, disabledIconColor, is formatted on its own and followed by ')'.
        StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
        HashUtils.appendColor(this.backgroundColor, builder, ", textColor=");
        HashUtils.appendColor(this.textColor, builder, ", iconColor=");
        HashUtils.appendColor(this.iconColor, builder, ", disabledTextColor=");
        HashUtils.appendColor(this.disabledTextColor, builder, ", disabledIconColor=");
        return builder.append((Object) Color.format(this.disabledIconColor)).append(')').toString();
    }
}
