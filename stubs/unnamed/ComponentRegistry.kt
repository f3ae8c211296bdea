// Stand-ins for the component registry's definition types, which AuthRepository's third constructor builds.
package unnamed

/** Creates a component's instance. */
fun interface InstanceFactory {
    fun create(container: Any?): Any?
}

/** One dependency of a component on an interface. */
class AuthError(@JvmField val anInterface: Class<*>)

/** A built component definition. */
class ComponentConfig(
    val providedInterfaces: Set<Class<*>>,
    val dependencies: Set<AuthError>,
    val instantiation: Int,
    val factory: InstanceFactory,
    val publishedEvents: Set<*>,
)
