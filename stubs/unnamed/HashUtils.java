// Decompiled-name helpers: Compose's node key-hash update (updateKeyHash, applyKeyHash, r) and Kotlin's
// three-part string concatenation (l).
package unnamed;

public final class HashUtils {
    private HashUtils() {}

    public static void updateKeyHash(int hash, Composer composer, int value, KeyHashSetter setter) {
        ComposeHelpers.applyKeyHash(hash, composer, value, setter);
    }

    public static void applyKeyHash(int hash, Composer composer, int value, KeyHashSetter setter) {
        ComposeHelpers.applyKeyHash(hash, composer, value, setter);
    }

    public static void r(int hash, Composer composer, int value, KeyHashSetter setter) {
        ComposeHelpers.applyKeyHash(hash, composer, value, setter);
    }

    public static String l(String first, String second, String third) {
        return first + second + third;
    }
}
