// Stand-in for Compose foundation's magnifier modifier element.
package unnamed;

public final class PlatformModifierElement {
    /** Gives the magnifier's source center, with the density as receiver. */
    public final Continuation2 sourceCenter;
    /** Receives the magnifier's size in Dp whenever it changes. */
    public final Continuation2 onSizeChanged;
    public final PlatformStyles platformMagnifierFactory;

    public PlatformModifierElement(Continuation2 sourceCenter, Continuation2 onSizeChanged,
            PlatformStyles platformMagnifierFactory) {
        this.sourceCenter = sourceCenter;
        this.onSizeChanged = onSizeChanged;
        this.platformMagnifierFactory = platformMagnifierFactory;
    }
}
