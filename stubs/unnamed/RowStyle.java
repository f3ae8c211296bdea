// Compose foundation's ContextMenuColors under another decompiled name.
package unnamed;

public class RowStyle extends ContextMenuColors {
    public RowStyle(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        super(backgroundColor, textColor, iconColor, disabledTextColor, disabledIconColor);
    }
}
