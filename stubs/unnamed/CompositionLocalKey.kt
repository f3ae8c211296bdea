// Compose runtime's ProvidableCompositionLocal, under its decompiled name; it wraps the real local.
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

/** Kind 0 is a compositionLocalOf local, any other kind a staticCompositionLocalOf one. */
open class CompositionLocalKey(defaultFactory: () -> Any?, kind: Int) {
    @JvmField
    val local: ProvidableCompositionLocal<Any?> =
        if (kind == 0) compositionLocalOf(defaultFactory = defaultFactory) else staticCompositionLocalOf(defaultFactory)
}
