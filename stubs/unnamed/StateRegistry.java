// Compose runtime-saveable's SaveableStateRegistry, as far as providers, restoring and the save check go.
package unnamed;

public interface StateRegistry {
    RegistryEntry registerProvider(String key, ValueProvider provider);

    Object consumeRestored(String key);

    boolean canBeSaved(Object value);
}
