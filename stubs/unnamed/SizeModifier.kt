// Stand-in for Compose foundation's size modifiers (fill width, fixed height).
package unnamed

class SizeModifier(@JvmField val fillWidth: Boolean, @JvmField val height: Float) : UiModifier
