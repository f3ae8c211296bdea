// androidx.activity's lifecycle observer for a back callback: enables its handler while the owner is
// started, and removes it when the owner is destroyed.
package unnamed;

public final class LifecycleBinding {
    public final BackEventHandler handler;
    public final BackPressDispatcher dispatcher;
    public final LifecycleTracker lifecycle;

    public LifecycleBinding(BackEventHandler handler, BackPressDispatcher dispatcher, LifecycleTracker lifecycle) {
        this.handler = handler;
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
    }

    public void onStateChanged(LifecycleStage state) {
        if (state == LifecycleStage.DESTROYED) {
            dispatcher.getState().eventDispatcher.removeHandler(handler);
            lifecycle.removeObserver(this);
        } else {
            handler.setEnabled(state.compareTo(LifecycleStage.STARTED) >= 0);
        }
    }
}
