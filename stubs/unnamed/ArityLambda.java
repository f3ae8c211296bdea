// Stand-in for Kotlin's compiled-lambda base class (kotlin.jvm.internal.Lambda), which records the arity.
package unnamed;

public abstract class ArityLambda extends kotlin.jvm.internal.Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
