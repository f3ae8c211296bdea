// Outlined helpers that Kotlin data classes' hashCode compiles to, under another decompiled name.
package unnamed;

public final class HashHelpers extends HashUtils {
    public static int mix(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return combineBoolean(hash, multiplier, value);
    }
}
