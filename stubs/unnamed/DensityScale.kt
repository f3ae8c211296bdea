// Compose UI's Density, under its decompiled name.
package unnamed

import androidx.compose.ui.unit.Density

interface DensityScale : Density
