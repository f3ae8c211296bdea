// The persistent ordered set's Links (previous a, next b).
package unnamed

class OrderedSetLinks(@JvmField val a: Any?, @JvmField val b: Any?)
