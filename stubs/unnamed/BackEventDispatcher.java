// Stand-in for AndroidX navigationevent's NavigationEventDispatcher: back handlers by priority, inputs, and a fallback.
package unnamed;

import java.util.ArrayList;

public final class BackEventDispatcher {
    private final Runnable fallbackOnBackPressed;
    /** Handlers by priority: index 0 is the overlay priority, index 1 the default one. */
    private final ArrayList<ArrayList<BackEventHandler>> handlers = new ArrayList<>();

    public BackEventDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
        handlers.add(new ArrayList<>());
        handlers.add(new ArrayList<>());
    }

    public void addHandler(BackEventHandler handler, int priority) {
        handlers.get(priority).add(handler);
    }

    public void removeHandler(BackEventHandler handler) {
        for (ArrayList<BackEventHandler> list : handlers) {
            list.remove(handler);
        }
    }

    /** Lets the input deliver its back events here, to handlers of the given priority and below. */
    public void addInput(OnBackInvokedInput input, int priority) {
        input.attach(this, priority);
    }

    /**
     * A back event for the given priority: the newest enabled handler of that priority, or of a
     * lower one, takes it; with none enabled the fallback runs.
     */
    public void dispatchBack(int priority) {
        for (int p = priority; p < handlers.size(); p++) {
            ArrayList<BackEventHandler> list = handlers.get(p);
            for (int i = list.size() - 1; i >= 0; i--) {
                BackEventHandler handler = list.get(i);
                if (handler.enabled) {
                    handler.onBack();
                    return;
                }
            }
        }
        if (fallbackOnBackPressed != null) {
            fallbackOnBackPressed.run();
        }
    }
}
