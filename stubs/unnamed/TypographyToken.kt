// Stand-in for Material3 TypographyKeyTokens.
package unnamed

enum class TypographyToken {
    LabelMedium
}
