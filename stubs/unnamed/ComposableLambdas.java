// Stand-in for Compose runtime's rememberComposableLambda, and the close-icon content of the compiled
// composable singletons.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdas {
    private ComposableLambdas() {}

    /** Keeps the latest block for key in a remembered slot and gives it back. */
    public static <T> T rememberLambda(int key, T block, Composer composer) {
        // Key is ignored and block returned, unlike Compose's lambda object.
        if (composer.rememberedValue() != block) composer.updateRememberedValue(block);
        return block;
    }

    /** Icons.Filled.Close, shown as a cross character. */
    public static final Function2<Object, Object, Object> ICON_BUTTON_CONTENT = new Function2<Object, Object, Object>() {
        @Override
        public Object invoke(Object composer, Object changed) {
            TextWidgets.text("\u2715", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
            return Unit.INSTANCE;
        }
    };
}
