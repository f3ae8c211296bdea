// Compose text's ParagraphIntrinsics, held under a decompiled name.
package unnamed

import androidx.compose.ui.text.ParagraphIntrinsics

class TextIntrinsics(private val intrinsics: ParagraphIntrinsics) {
    /** maxIntrinsicWidth: the width of the text laid out on one line, in pixels. */
    fun maxWidth(): Float = intrinsics.maxIntrinsicWidth
}
