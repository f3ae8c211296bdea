// Stand-in for Compose material's Scaffold: top bar, content (taking the space left), bottom bar, on the
// container colour.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Never shows the snackbar host or floating action button, ignores content colour and window
 * insets, and gives content zero padding, where Compose pads it past the bars and insets.
 */
public final class ScaffoldLayout {
    private ScaffoldLayout() {}

    public static void scaffold(UiModifier modifier, Function2<Object, Object, Object> topBar, Function2<Object, Object, Object> bottomBar, Function2<Object, Object, Object> snackbarHost, Function2<Object, Object, Object> floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Function3<Object, Object, Object, Object> content,
            Composer composer, int changed) {
        UiModifier own = (modifier != null ? modifier : EmptyModifier.INSTANCE).then(SizeModifiers.FILL_MAX_SIZE)
                .then(new BackgroundModifier(containerColor, ModifierSupport.RECTANGLE));
        ColumnLayout.column(own, Arrangements.COLUMN_DEFAULT, composer, (scope, c, flags) -> {
            if (topBar != null) topBar.invoke(c, 0);
            ColumnLayout.column(new WeightModifier(1.0f, true), Arrangements.COLUMN_DEFAULT, (Composer) c, (s, c2, f2) -> {
                // The content padding: no bar overlaps the content here.
                content.invoke(new PaddingModifier(0.0f, 0.0f, 0.0f, 0.0f), c2, 0);
                return Unit.INSTANCE;
            });
            if (bottomBar != null) bottomBar.invoke(c, 0);
            return Unit.INSTANCE;
        });
    }
}
