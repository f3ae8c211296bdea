// The Kotlin runtime's illegal-state failure, under its decompiled name.
package unnamed;

public final class ErrorUtils {
    private ErrorUtils() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
