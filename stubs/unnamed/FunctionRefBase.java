// Kotlin's function-reference base class (kotlin.jvm.internal.FunctionReferenceImpl), under its decompiled name.
package unnamed;

public abstract class FunctionRefBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionRefBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
