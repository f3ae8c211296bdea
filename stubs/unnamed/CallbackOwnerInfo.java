// The info that androidx.activity attaches to a back handler: the callback and its lifecycle owner.
package unnamed;

public final class CallbackOwnerInfo {
    public final BackCallback callback;
    public final LifecycleHolder owner;

    public CallbackOwnerInfo(BackCallback callback, LifecycleHolder owner) {
        this.callback = callback;
        this.owner = owner;
    }
}
