// Compose runtime-saveable's SaveableStateRegistry.Entry: the registration of one value provider.
package unnamed;

public interface RegistryEntry {
    void unregister();
}
