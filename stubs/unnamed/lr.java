// Compose foundation's ContextMenuColors under its short decompiled name.
package unnamed;

public final class lr extends RowStyle {
    public lr(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        super(backgroundColor, textColor, iconColor, disabledTextColor, disabledIconColor);
    }
}
