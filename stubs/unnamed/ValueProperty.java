// Kotlin reflection's KProperty0 as a callable reference exposes it, under its decompiled name.
package unnamed;

public interface ValueProperty extends ReflectedCallable {
    /** The reflected property behind this reference. */
    ReflectedCallable getProperty();
}
