// Stand-in for Material3 ShapeKeyTokens.
package unnamed

enum class ShapeToken {
    CornerMedium,
    CornerFull
}
