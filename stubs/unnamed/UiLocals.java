// Stand-in for Compose UI's LocalDensity composition local.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class UiLocals {
    private UiLocals() {}

    public static final ProvidableCompositionLocal<Object> DENSITY =
            CompositionLocalKt.staticCompositionLocalOf(() -> { throw new IllegalStateException("LocalDensity not provided"); });
}
