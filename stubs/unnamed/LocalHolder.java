// Compose runtime's ProvidableCompositionLocal under a second decompiled name; the same as CompositionLocalKey.
package unnamed;

public class LocalHolder extends CompositionLocalKey {
    public LocalHolder(kotlin.jvm.functions.Function0<?> defaultFactory, int kind) {
        super((kotlin.jvm.functions.Function0<Object>) defaultFactory, kind);
    }
}
