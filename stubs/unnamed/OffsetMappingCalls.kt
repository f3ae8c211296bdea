// Compose UI's OffsetMapping.originalToTransformed as g.
package unnamed

import androidx.compose.ui.text.input.OffsetMapping


fun OffsetMapping.g(offset: Int): Int = originalToTransformed(offset)
