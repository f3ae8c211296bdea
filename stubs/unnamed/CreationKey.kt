// Stand-in for the creation input that a ValueFactory receives (lifecycle's CreationExtras shape).
package unnamed

abstract class CreationKey {
    object Empty : CreationKey()
}
