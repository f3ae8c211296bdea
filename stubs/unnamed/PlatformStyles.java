// Stand-in for Compose foundation's platform magnifier factory (one instance per platform variant).
package unnamed;

public final class PlatformStyles {
    /** The factory for Android API 29 and later. */
    public static final PlatformStyles STANDARD = new PlatformStyles();

    PlatformStyles() {
    }
}
