// Stand-in for Compose foundation's verticalScroll and rememberScrollState, and the back-arrow icon content.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutHelpers {
    private LayoutHelpers() {}

    public static Modifier scroll(Modifier modifier, ScrollState state) {
        return modifier.then(new ScrollModifier(state));
    }

    public static ScrollState rememberScroll(Composer composer) {
        // The state lives in a plain remembered slot, unlike rememberScrollState, which uses
        // rememberSaveable, so here the scroll position does not survive saved-state restoration
        // such as a configuration change.
        Object state = composer.rememberedValue();
        if (state == ComposerDefaults.EMPTY) {
            state = new ScrollState();
            composer.updateRememberedValue(state);
        }
        return (ScrollState) state;
    }

    /** Icons.AutoMirrored.Filled.ArrowBack, shown as an arrow character. */
    public static final Function2<Object, Object, Object> BACK_ICON = new Function2<Object, Object, Object>() {
        @Override
        public Object invoke(Object composer, Object changed) {
            TextWidgets.text("\u2190", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
            return Unit.INSTANCE;
        }
    };
}
