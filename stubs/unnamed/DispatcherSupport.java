// The navigation event dispatcher's default-argument helpers, under their decompiled name.
package unnamed;

public final class DispatcherSupport {
    private DispatcherSupport() {
    }

    /** addHandler with its priority at the default (1). */
    public static void addHandler(BackEventDispatcher dispatcher, BackEventHandler handler) {
        dispatcher.addHandler(handler, 1);
    }
}
