// The component registry's failures, under their decompiled name.
package unnamed;

public final class Log2 {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
