/*
 * Each helper passes its arguments unchanged to one AppTexts function. The names cross over:
 * caption calls subtitle, and detail calls caption.
 */
package unnamed;

/** The result screen's text helpers: paragraph, caption and detail lines. */
public final class ResultTexts {
    private ResultTexts() {}

    public static void paragraph(String text, long color, Composer composer, int changed, int defaults) {
        AppTexts.body(text, color, composer, changed, defaults);
    }

    public static void caption(String text, Composer composer, int changed) {
        AppTexts.subtitle(text, composer, changed);
    }

    public static void detail(String text, Composer composer, int changed) {
        AppTexts.caption(text, composer, changed);
    }
}
