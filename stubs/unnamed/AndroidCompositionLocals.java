// Compose UI's LocalConfiguration (a) and LocalContext (b).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals {
    private AndroidCompositionLocals() {}

    /**
     * Both are typed Object here, where Compose's LocalConfiguration holds a Configuration and
     * LocalContext a Context.
     */
    public static final ProvidableCompositionLocal<Object> a =
            CompositionLocalKt.staticCompositionLocalOf(() -> { throw new IllegalStateException("LocalConfiguration not provided"); });
    public static final ProvidableCompositionLocal<Object> b =
            CompositionLocalKt.staticCompositionLocalOf(() -> { throw new IllegalStateException("LocalContext not provided"); });
}
