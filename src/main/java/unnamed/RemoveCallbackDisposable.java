/*
 * Dispose handle that removes its task from the host's handler, so the posted runnable no longer
 * runs if it is still pending.
 */
package unnamed;

public final class RemoveCallbackDisposable implements DisposeHandle {

    public final HandlerHost host;
    public final Runnable task;
    public RemoveCallbackDisposable(final HandlerHost host, final Runnable task) {
        super();
        this.host = host;
        this.task = task;
    }

    @Override
    public final void dispose() {
        this.host.handler.removeCallbacks(this.task);
    }
}
