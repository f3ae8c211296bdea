package unnamed;

/** Kotlin's generated hashCode helpers under another name. */
public final class HashHelpers extends HashUtils {
    public static int mix(int hash, int factor, Object value) {
        return combine(hash, factor, value);
    }
}
