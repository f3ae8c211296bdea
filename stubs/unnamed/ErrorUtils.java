package unnamed;

/** The runtime's illegal-state failure. */
public final class ErrorUtils {
    private ErrorUtils() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
