// Stand-in for the composition local that holds the current SharedState.
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object AppLocals {
    @JvmField
    val SHARED_STATE: ProvidableCompositionLocal<SharedState?> = staticCompositionLocalOf { null }
}
