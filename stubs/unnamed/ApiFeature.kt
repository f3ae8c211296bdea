// Stand-in for Play services' Feature: a named API feature and its version.
package unnamed

class ApiFeature(@JvmField val name: String, @JvmField val version: Long)
