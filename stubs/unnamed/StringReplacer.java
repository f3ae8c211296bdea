// Stand-in for Compose foundation's text field constants.
package unnamed;

public final class StringReplacer {
    private StringReplacer() {
    }

    /** EmptyTextReplacement: ten "H", the text measured to size an empty single-line field. */
    public static String sampleText() {
        return "H".repeat(10);
    }
}
