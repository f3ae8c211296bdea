// Compose text's Paragraph, laid out from plain text, under its decompiled name.
package unnamed

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints

/** [constraints] is a boxed Constraints (a Java caller cannot pass the inline class). */
class ParagraphResult(
    text: String,
    style: TextStyleSpec,
    constraints: Any,
    density: DensityScale,
    fontFamilyResolver: FontResolver,
    maxLines: Int
) {
    private val paragraphIntrinsics = ParagraphIntrinsics(text, style.style, emptyList(), emptyList(), density, fontFamilyResolver.resolver!!)

    @JvmField
    val intrinsics = TextIntrinsics(paragraphIntrinsics)

    private val paragraph: Paragraph = Paragraph(paragraphIntrinsics, constraints as Constraints, maxLines, TextOverflow.Clip)

    /** The laid-out height in pixels. */
    fun height(): Float = paragraph.height
}
