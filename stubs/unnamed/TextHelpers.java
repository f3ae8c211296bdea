// Kotlin stdlib's String.take under a decompiled name.
package unnamed;

public final class TextHelpers {
    private TextHelpers() {}

    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
