// Kotlin's compiled-lambda base (kotlin.jvm.internal.Lambda).
package unnamed;

public abstract class CompiledLambda extends ArityLambda {
    public CompiledLambda(int arity) {
        super(arity);
    }
}
