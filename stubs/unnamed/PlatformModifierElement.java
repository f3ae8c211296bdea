// Stand-in for Compose foundation's magnifier modifier element.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PlatformModifierElement {
    /** Gives the magnifier's source center, with the density as receiver. */
    public final Function1<Object, Object> sourceCenter;
    /** Receives the magnifier's size in Dp whenever it changes. */
    public final Function1<Object, Object> onSizeChanged;
    public final PlatformStyles platformMagnifierFactory;

    public PlatformModifierElement(Function1<Object, Object> sourceCenter, Function1<Object, Object> onSizeChanged,
            PlatformStyles platformMagnifierFactory) {
        this.sourceCenter = sourceCenter;
        this.onSizeChanged = onSizeChanged;
        this.platformMagnifierFactory = platformMagnifierFactory;
    }
}
