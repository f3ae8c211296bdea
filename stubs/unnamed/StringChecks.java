package unnamed;

/** Kotlin's StringsKt under another name. */
public final class StringChecks extends StringUtils {
}
