// Stand-in for Compose UI's empty Modifier companion.
package unnamed

class EmptyModifier private constructor() : UiModifier {
    override fun then(other: UiModifier): UiModifier = other

    companion object {
        @JvmField
        val INSTANCE = EmptyModifier()
    }
}
