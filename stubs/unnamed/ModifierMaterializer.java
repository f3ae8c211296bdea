// Compose UI's modifier materialize under another name (see ModifierSupport).
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {}

    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return ModifierSupport.materialize(composer, modifier);
    }
}
