// Compose UI text's font family resolver under its decompiled name: the Compose resolver that paragraphs use,
// and the platform typeface for a span's family, weight and style.
package unnamed

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily

class FontResolver(@JvmField val resolver: FontFamily.Resolver?) {
    fun resolve(family: TypefaceFamily?, weight: TypefaceWeight, style: Int, synthesis: Int): ResolvedTypeface =
        ResolvedTypeface(Typeface.create(Typeface.create(family?.name, Typeface.NORMAL), weight.weight, style == 1))
}
