// Stand-in for Material3's ColorSchemeKeyTokens.value: a token's colour as a packed Compose Color.
package unnamed

import androidx.compose.ui.graphics.Color

object ColorLookup {
    /** The stand-in theme is the baseline light scheme that the tokens carry. */
    @JvmStatic
    fun resolve(token: ColorToken, composer: UiComposer): Long = Color(token.argb).value.toLong()
}
