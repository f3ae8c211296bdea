// The dispose action of Compose UI's DisposableSaveableStateRegistry, under its decompiled name.
package unnamed;

public interface StateHolder extends kotlin.jvm.functions.Function0<Object> {
}
