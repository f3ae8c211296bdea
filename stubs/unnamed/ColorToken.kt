// Stand-in for Material3 ColorSchemeKeyTokens, with the baseline light scheme's colours (ARGB).
package unnamed

enum class ColorToken(@JvmField val argb: Int) {
    Secondary(0xFF625B71.toInt()),
    SecondaryContainer(0xFFE8DEF8.toInt()),
    OnSecondaryContainer(0xFF1D192B.toInt()),
    SurfaceVariant(0xFFE7E0EC.toInt()),
    OnSurfaceVariant(0xFF49454F.toInt()),
    SurfaceContainerHighest(0xFFE6E0E9.toInt()),
    OutlineVariant(0xFFCAC4D0.toInt())
}
