/*
 * Contract for a job handle. It can start, report whether it is active, cancel, await, attach
 * child jobs and register completion callbacks that each return a DisposeHandle.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;

public interface JobHandle extends ContextElement {

    ChildLink attachChild(final ChildJobRef caller);

    void cancel(final CancellationException parent);

    Object await(final ContinuationFrame consumer);

    CancellationException getCancellationException();

    DisposeHandle invokeOnCompletion(final Function1<Object, Object> action);

    DisposeHandle invokeOnCompletionHandler(final boolean isOpen, final boolean inclusive, final CompletionListener sel);

    boolean isActive();

    boolean start();
}
