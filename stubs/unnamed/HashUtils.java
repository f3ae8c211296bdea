package unnamed;

/** Kotlin's generated hashCode helpers: one step of the "h * 31 + field" chain. */
public class HashUtils {
    public static int combine(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
