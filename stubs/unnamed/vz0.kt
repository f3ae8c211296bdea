// Compose UI's OffsetMapping under its short name, with originalToTransformed as g.
package unnamed

import androidx.compose.ui.text.input.OffsetMapping

typealias vz0 = OffsetMapping

fun OffsetMapping.g(offset: Int): Int = originalToTransformed(offset)
