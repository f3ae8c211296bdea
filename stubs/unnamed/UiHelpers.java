// Compose UI helpers: materialize (N), Color.toArgb (Z), Color(int) (c),
// RectangleShape (s).
package unnamed;

public final class UiHelpers {
    private UiHelpers() {}

    public static final UiShape s = ModifierSupport.RECTANGLE;

    /** coroutineScope in its compiled form. */
    public static Object v(Object block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope((kotlin.jvm.functions.Function2) block, continuation);
    }

    /** Channel(capacity, onUndeliveredElement) with the default (suspending) overflow. */
    public static kotlinx.coroutines.channels.Channel<Object> a(int capacity, int mask, kotlin.jvm.functions.Function1 onUndelivered) {
        return kotlinx.coroutines.channels.ChannelKt.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, onUndelivered);
    }

    public static ModifierChain N(Composer composer, ModifierChain modifier) {
        return (ModifierChain) ModifierSupport.materialize(composer, modifier);
    }

    /** A packed colour (ARGB in the high 32 bits) as an Android colour int. */
    public static int Z(long color) {
        // Unlike Compose's toArgb, colours outside sRGB are not converted here.
        return (int) (color >>> 32);
    }

    public static long c(int argb) {
        return ((long) argb) << 32;
    }
}
