// Kotlin's Intrinsics.areEqual and a text check, under their decompiled name.
package unnamed;

public class ObjectUtils {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean isSet(String value) {
        return value != null && !value.isEmpty();
    }
}
