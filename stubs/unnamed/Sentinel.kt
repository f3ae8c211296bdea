// Stand-in for a library marker object told apart by its id.
package unnamed

class Sentinel(@JvmField val id: Int)
