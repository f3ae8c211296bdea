// Library helpers merged under one decompiled name: the component registry's preconditions and the track filter's MIME lookup.
package unnamed;

public final class Checks {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    /** The MIME type that a track declares for its samples. */
    public static String resolve(Track track) {
        return track.getSampleMimeType();
    }
}
