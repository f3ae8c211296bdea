// The Compose runtime's MutableState, under its decompiled name.
package unnamed;

public interface MutableValueState extends androidx.compose.runtime.MutableState<Object> {
}
