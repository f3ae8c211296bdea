// Compose foundation pieces under their short decompiled name: BasicText (a) and Modifier.background (n).
package unnamed;

public final class u62 {
    private u62() {}

    public static void a(String text, rt0 modifier, qs1 style, int overflow, boolean softWrap, int maxLines, int minLines,
            Composer composer, int changed, int defaults) {
        TextWidgets.text(text, modifier, style.color, style.fontSize, null, style.fontWeight, style.letterSpacing, style.lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, 0, 0);
    }

    /** CoreTextField's endInputSession. */
    public static void s(zl0 state) {
        state.endInputSession();
    }

    public static rt0 n(rt0 modifier, long color, UiShape shape) {
        return modifier.then(new BackgroundModifier(color, shape));
    }
}
