// Stand-in for Compose UI's PointerEvent: the pointer changes of one input event.
package unnamed

class PointerEvent(@JvmField val changes: List<PointerChange>)
