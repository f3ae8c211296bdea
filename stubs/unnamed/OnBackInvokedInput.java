// Stand-in for AndroidX navigationevent's OnBackInvoked input: platform back invocations at one platform priority.
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class OnBackInvokedInput {
    public final OnBackInvokedDispatcher platformDispatcher;
    public final int platformPriority;

    public OnBackInvokedInput(OnBackInvokedDispatcher platformDispatcher, int platformPriority) {
        this.platformDispatcher = platformDispatcher;
        this.platformPriority = platformPriority;
    }

    /** Registers with the platform so that each back invocation reaches the event dispatcher. */
    public void attach(BackEventDispatcher dispatcher, int handlerPriority) {
        platformDispatcher.registerOnBackInvokedCallback(platformPriority, () -> dispatcher.dispatchBack(handlerPriority));
    }
}
