// Stand-in for the flow library's box around a value that may be the null marker.
package unnamed

class ValueBox(@JvmField val value: Any)
