// Stand-in for the library class whose suspending call a SuspendCallContinuation resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingOwner {
    /** The suspending call: returns its result, or COROUTINE_SUSPENDED and later resumes continuation. */
    Object call(Object argument, Continuation continuation);
}
