// Compose UI's Constraints(...) factory, under its decompiled name.
package unnamed

import androidx.compose.ui.unit.Constraints

object ConstraintsFactory {
    /**
     * Constraints with the given minimums and unbounded maximums; bits 1 and 4 of [defaults] set a
     * minimum to its default, 0. The result is a boxed Constraints for [UiSupport.layoutParagraph].
     */
    @JvmStatic
    fun create(minWidth: Int, minHeight: Int, defaults: Int): Any = Constraints(
        minWidth = if (defaults and 1 != 0) 0 else minWidth,
        minHeight = if (defaults and 4 != 0) 0 else minHeight
    )
}
