// The Compose runtime's Composer.Empty under its decompiled name.
package unnamed

import androidx.compose.runtime.Composer

object ComposerSentinels {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
