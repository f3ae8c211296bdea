// The Compose runtime's Composer.Empty under its decompiled name: the composer stand-in's empty-slot marker.
package unnamed

object ComposerSentinels {
    @JvmField
    val EMPTY: Any = ComposerDefaults.EMPTY
}
