// Kotlin's one-argument function type (Function1), with invoke as h.
package unnamed;

public interface CompiledFunction1 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object h(Object value);

    @Override
    default Object invoke(Object value) {
        return h(value);
    }
}
