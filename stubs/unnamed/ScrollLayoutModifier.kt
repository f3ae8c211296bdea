// Stand-in for Compose foundation's scroll layout modifier element (lays the content out at the scroll offset).
package unnamed

class ScrollLayoutModifier(@JvmField val state: ScrollPosition) : ModifierChain()
