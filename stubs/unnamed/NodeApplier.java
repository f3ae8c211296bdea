// The Compose runtime's Applier, under its decompiled name.
package unnamed;

public interface NodeApplier extends androidx.compose.runtime.Applier<Object> {
}
