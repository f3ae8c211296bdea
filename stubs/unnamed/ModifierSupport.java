// Stand-in for Compose UI modifier helpers: the rectangle shape, then, and materialize.
package unnamed;

public final class ModifierSupport {
    private ModifierSupport() {}

    public static final UiShape RECTANGLE = new UiShape(0.0f);

    public static UiModifier combine(UiModifier modifier, UiModifier element) {
        return modifier.then(element);
    }

    /** Compose resolves composed modifiers here; the stand-in's modifiers are all plain elements. */
    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return modifier;
    }
}
