// Stand-in for Compose UI's scroll capture callback: the semantics node it scrolls.
package unnamed

class ValueController(@JvmField val target: AccessibilityNode)
