// The composer's empty-slot marker.
package unnamed;

public final class EmptySlotMarker {
    private EmptySlotMarker() {}

    public static final EmptyMarker a = ComposerDefaults.EMPTY;
}
