// Compose runtime-saveable's SaveableStateRegistry under a second decompiled name: the registry a wrapper delegates to.
package unnamed;

public interface SavedStateSource extends StateRegistry {
}
