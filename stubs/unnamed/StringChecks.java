// Kotlin stdlib's isBlank under a decompiled name.
package unnamed;

public final class StringChecks {
    private StringChecks() {}

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
