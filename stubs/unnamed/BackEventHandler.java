// Stand-in for AndroidX navigationevent's NavigationEventHandler made for an OnBackPressedCallback.
package unnamed;

public final class BackEventHandler {
    public final BackCallback callback;
    public final CallbackOwnerInfo info;
    public boolean enabled = true;

    public BackEventHandler(BackCallback callback, CallbackOwnerInfo info) {
        this.callback = callback;
        this.info = info;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** A completed back gesture: the callback handles it. */
    public void onBack() {
        callback.handleOnBackPressed();
    }
}
