// Kotlin's compiled-lambda base class under a second decompiled name; the same class as ArityLambda.
package unnamed;

public abstract class LambdaBase extends ArityLambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
