// Compose foundation pieces: BasicText (a) and Modifier.background (n).
package unnamed;

public final class FoundationWidgets {
    private FoundationWidgets() {}

    public static void a(String text, ModifierChain modifier, TextStyleValue style, int overflow, boolean softWrap, int maxLines, int minLines,
            Composer composer, int changed, int defaults) {
        TextWidgets.text(text, modifier, style.color, style.fontSize, null, style.fontWeight, style.letterSpacing, style.lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, 0, 0);
    }

    /** CoreTextField's endInputSession. */
    public static void s(LegacyTextFieldState state) {
        state.endInputSession();
    }

    public static ModifierChain n(ModifierChain modifier, long color, UiShape shape) {
        return modifier.then(new BackgroundModifier(color, shape));
    }
}
