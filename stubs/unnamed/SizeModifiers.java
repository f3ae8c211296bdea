// Stand-in for Compose foundation's size modifiers (fillMaxSize, size).
package unnamed;

public final class SizeModifiers {
    private SizeModifiers() {}

    public static final SizeModifier FILL_MAX_SIZE = new SizeModifier(0.0f, 0.0f, true);

    public static UiModifier size(UiModifier modifier, float dp) {
        return modifier.then(new SizeModifier(dp, dp, false));
    }

    /**
     * Also fills height, unlike fillMaxWidth.
     */
    public static final SizeModifier FILL_WIDTH = new SizeModifier(0.0f, 0.0f, true);

    public static UiModifier height(UiModifier modifier, float dp) {
        return modifier.then(new SizeModifier(0.0f, dp, false));
    }
}
