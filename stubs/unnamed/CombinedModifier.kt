// Stand-in for Compose UI's CombinedModifier: two modifier chains, outer first.
package unnamed

class CombinedModifier(@JvmField val outer: UiModifier, @JvmField val inner: UiModifier) : UiModifier
