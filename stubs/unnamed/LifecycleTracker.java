// Stand-in for AndroidX lifecycle's LifecycleRegistry: the current state and its observers.
package unnamed;

import java.util.ArrayList;

public final class LifecycleTracker {
    public LifecycleStage state = LifecycleStage.INITIALIZED;
    private final ArrayList<LifecycleBinding> observers = new ArrayList<>();

    /** Adds the observer and, as LifecycleRegistry does, brings it to the current state at once. */
    public void addObserver(LifecycleBinding observer) {
        // Duplicates are kept; LifecycleRegistry ignores them.
        observers.add(observer);
        observer.onStateChanged(state);
    }

    public void removeObserver(LifecycleBinding observer) {
        observers.remove(observer);
    }
}
