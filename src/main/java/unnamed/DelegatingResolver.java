package unnamed;

/*
 * Registry that forwards registering and restoring to a delegate and checks with the bundle rules
 * whether a value can be saved.
 */
public final class DelegatingResolver implements StateRegistry {

    @Override
    public RegistryEntry registerProvider(String key, ValueProvider provider) {
        return delegate.registerProvider(key, provider);
    }

    @Override
    public Object consumeRestored(String key) {
        return delegate.consumeRestored(key);
    }

    @Override
    public boolean canBeSaved(Object value) {
        // Whether a value can be saved is decided by the bundle rules alone, not by the delegate.
        return BundleSupport.canBeSavedToBundle(value);
    }

    public final SavedStateSource delegate;
    public final StateHolder holder;

    public DelegatingResolver(SavedStateSource delegate, StateHolder holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

}
