// Stand-in for Material3 DividerDefaults.
package unnamed

object LineDefaults {
    /** DividerDefaults.Thickness, in dp. */
    const val THICKNESS = 1.0f
}
