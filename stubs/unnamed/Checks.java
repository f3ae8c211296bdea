// Library helpers merged under one decompiled name: the component registry's preconditions, the track
// filter's MIME lookup, Kotlin's Intrinsics.areEqual and Compose's Updater.set (C).
package unnamed;

public final class Checks {
    private Checks() {}

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    /** The MIME type that a track declares for its samples. */
    public static String resolve(Track track) {
        return track.getSampleMimeType();
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static void C(NodeUpdater setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }
}
