// Compose material's IconButton under another name (see MaterialWidgets).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Buttons {
    private Buttons() {}

    public static void iconButton(Function0<?> onClick, UiModifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object shape, Fn2 content, Composer composer, int changed, int defaults) {
        MaterialWidgets.iconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, defaults);
    }
}
