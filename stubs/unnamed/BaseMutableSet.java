// Kotlin's AbstractMutableSet (kotlin.collections.AbstractMutableSet), under its decompiled name.
package unnamed;

public abstract class BaseMutableSet extends kotlin.collections.AbstractMutableSet<Object> {
}
