// Stand-in for a Compose modifier element carrying two optional handlers.
package unnamed

class HandlerElement(@JvmField val first: Callback?, @JvmField val second: Callback?) : ModifierChain()
