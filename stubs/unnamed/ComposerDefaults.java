// Stand-in for the Compose runtime's Composer.Companion: holds the empty-slot marker.
package unnamed;

public final class ComposerDefaults {
    private ComposerDefaults() {}

    public static final EmptyMarker EMPTY = new EmptyMarker();
}
