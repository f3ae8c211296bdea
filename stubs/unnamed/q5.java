// Compose UI's LocalConfiguration (a) and LocalContext (b), under their short decompiled names.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class q5 {
    private q5() {}

    public static final ProvidableCompositionLocal<Object> a =
            CompositionLocalKt.staticCompositionLocalOf(() -> { throw new IllegalStateException("LocalConfiguration not provided"); });
    public static final ProvidableCompositionLocal<Object> b =
            CompositionLocalKt.staticCompositionLocalOf(() -> { throw new IllegalStateException("LocalContext not provided"); });
}
