// Stand-in for a library snapshot of a SharedState, remembered per key.
package unnamed

class StateSnapshot(@JvmField val value: Any?)
