// Kotlin's bound property reference (kotlin.jvm.internal.PropertyReference0), under its decompiled name.
package unnamed;

public abstract class BoundPropertyRef extends kotlin.jvm.internal.PropertyReference0 {
    /** The bound receiver that the property is read from. */
    public final Object state;

    public BoundPropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
        this.state = receiver;
    }
}
