// Kotlin's StringsKt, under another decompiled name.
package unnamed;

public final class StringChecks extends StringUtils {
}
