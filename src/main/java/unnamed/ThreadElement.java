/*
 * Event-loop base bound to a fixed thread, which getThread returns unchanged.
 */
package unnamed;

public final class ThreadElement extends EventLoopBase {

    public final Thread thread;
    public ThreadElement(final Thread thread) {
        super();
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
