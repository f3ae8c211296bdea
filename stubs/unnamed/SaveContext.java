// The Compose runtime's SaverScope, under its decompiled name.
package unnamed;

public interface SaveContext extends androidx.compose.runtime.saveable.SaverScope {
}
