// Stand-in for Compose UI's Modifier (minimal; the composer helper owns the full one).
package unnamed

interface UiModifier {
    fun then(other: UiModifier): UiModifier = if (other === EmptyModifier.INSTANCE) this else CombinedModifier(this, other)
}
