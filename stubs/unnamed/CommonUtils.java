// Decompiled-name helpers: Kotlin's Intrinsics.areEqual, and Compose UI's AndroidView (hostView), whose
// view is made once by factory and kept in a remembered slot.
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class CommonUtils {
    private CommonUtils() {}

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /** update, when given, runs on the view after each composition. */
    public static void hostView(Function1<Object, Object> factory, UiModifier modifier, Function1<Object, Object> update, Composer composer, int changed) {
        Object view = composer.rememberedValue();
        if (view == ComposerDefaults.EMPTY) {
            view = factory.invoke(composer.context);
            composer.updateRememberedValue(view);
        }
        if (update != null) update.invoke(view);
        composer.emit((View) view, modifier);
    }
}
