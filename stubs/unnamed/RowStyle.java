// Compose foundation's ContextMenuColors: background, text, icon, disabled text and disabled icon colours.
package unnamed;

public class RowStyle {
    public final long backgroundColor;
    public final long textColor;
    public final long disabledTextColor;

    public RowStyle(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.disabledTextColor = disabledTextColor;
    }
}
