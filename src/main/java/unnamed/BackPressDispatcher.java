/*
 * Registers back callbacks with a lazily built dispatcher state and ties each callback to its
 * owner's lifecycle. addCallback wraps the callback in a handler that starts disabled, adds the
 * handler to the shared event dispatcher and observes the owner's lifecycle through a binding.
 * Closing the callback removes that observer. setOnBackInvokedDispatcher feeds platform back
 * events into the same event dispatcher.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

/**
 * Dispatches back events to registered callbacks, tying each callback to the lifecycle of its owner.
 */
public final class BackPressDispatcher {
    public final Runnable fallbackOnBackPressed;
    /**
     * Built on the first getState call, from an initializer that holds this dispatcher.
     */
    public final LazyValue lazyState;

    public BackPressDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
        IndexedLambda initializer = new IndexedLambda(this, 2);
        lazyState = new LazyValue(initializer);
    }

    public final void addCallback(BackCallback callback, LifecycleHolder owner) {
        LifecycleTracker lifecycle = owner.getLifecycle();
        // An owner that is already destroyed gets nothing registered, so the callback gains no
        // handler and no closeable.
        if (lifecycle.state == LifecycleStage.DESTROYED) {
            return;
        }
        CallbackOwnerInfo info = new CallbackOwnerInfo(callback, owner);
        BackEventHandler handler = new BackEventHandler(callback, info);
        callback.handlers.add(handler);
        handler.setEnabled(false);
        DispatcherSupport.addHandler(getState().eventDispatcher, handler);
        LifecycleBinding binding = new LifecycleBinding(handler, this, lifecycle);
        lifecycle.addObserver(binding);
        // Closing the callback stops observing the owner's lifecycle
        AutoCloseable closeable = () -> lifecycle.removeObserver(binding);
        callback.closeables.add(closeable);
    }

    public final DispatcherState getState() {
        return (DispatcherState) lazyState.getValue();
    }

    public final void setOnBackInvokedDispatcher(OnBackInvokedDispatcher dispatcher) {
        getState().eventDispatcher.addInput(new OnBackInvokedInput(dispatcher, 0), 1);
        getState().eventDispatcher.addInput(new OnBackInvokedInput(dispatcher, 1000000), 0);
    }
}
