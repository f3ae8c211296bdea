// Stand-in for foundation's scrollable helpers: the accessibility scroll by an offset.
package unnamed

import androidx.compose.ui.geometry.Offset

object CoroutineContextDefaults {
    /** Animates [driver]'s state by [offset] and returns the offset it used. */
    suspend fun scrollBy(driver: ScrollingLogic, offset: Offset): Offset = driver.animateBy(offset)
}
