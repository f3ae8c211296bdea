// Kotlin's compiled-lambda base (kotlin.jvm.internal.Lambda), under its decompiled name.
package unnamed;

public abstract class ArityLambda extends kotlin.jvm.internal.Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
