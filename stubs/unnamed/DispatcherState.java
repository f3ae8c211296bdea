// The back dispatcher's lazily made state (androidx.activity): its navigation event dispatcher.
package unnamed;

public final class DispatcherState {
    public final BackEventDispatcher eventDispatcher;

    public DispatcherState(BackEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
