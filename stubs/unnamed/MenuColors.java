// Compose foundation's ContextMenuColors.
package unnamed;

public final class MenuColors extends RowStyle {
    public MenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        super(backgroundColor, textColor, iconColor, disabledTextColor, disabledIconColor);
    }
}
