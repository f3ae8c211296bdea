// Kotlin's compiled-lambda base (kotlin.jvm.internal.Lambda), under a second decompiled name.
package unnamed;

public abstract class zj0 extends ArityLambda {
    public zj0(int arity) {
        super(arity);
    }
}
