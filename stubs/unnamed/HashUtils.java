// Outlined helpers that Kotlin data classes' hashCode and toString compile to, under their decompiled name.
package unnamed;

public class HashUtils {
    /** One step of a data-class hash: (hash + value's hash) * multiplier. */
    public static int combine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Appends a packed colour as Color.toString writes it, then the label of the next field. */
    public static void appendColor(long color, StringBuilder builder, String nextLabel) {
        builder.append(Color.format(color));
        builder.append(nextLabel);
    }

    /** Appends the last value and the closing character, and returns the built string. */
    public static String appendClosing(StringBuilder builder, int value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static void updateKeyHash(int hash, Composer composer, int value, KeyHashSetter setter) {
        ComposeHelpers.applyKeyHash(hash, composer, value, setter);
    }

    public static void applyKeyHash(int hash, Composer composer, int value, KeyHashSetter setter) {
        ComposeHelpers.applyKeyHash(hash, composer, value, setter);
    }

    public static void r(int hash, Composer composer, int value, KeyHashSetter setter) {
        ComposeHelpers.applyKeyHash(hash, composer, value, setter);
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static String l(String first, String second, String third) {
        return first + second + third;
    }
}
