// Kotlin's no-argument function type (Function0), with invoke as a.
package unnamed;

public interface CompiledFunction0 extends Fn0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
