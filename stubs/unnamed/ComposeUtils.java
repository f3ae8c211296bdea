// Compose UI helpers under another name: window-insets padding and modifier materialize.
package unnamed;

public final class ComposeUtils {
    private ComposeUtils() {}

    public static Modifier applyInsets(Modifier modifier, InsetSides sides) {
        return modifier.then(sides);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierSupport.materialize(composer, (UiModifier) modifier);
    }
}
