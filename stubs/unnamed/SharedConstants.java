// Stand-in for the coroutine library's concurrent linked list markers.
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class SharedConstants {
    /** Written into a node's next link once the list is closed after it. */
    public static final Object CLOSED = new Symbol("CLOSED");

    private SharedConstants() {
    }

    public static UiModifier baseModifier() {
        return EmptyModifier.INSTANCE;
    }
}
