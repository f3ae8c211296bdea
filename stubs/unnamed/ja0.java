// Kotlin's one-argument function type (Function1), with invoke under its decompiled name h.
package unnamed;

public interface ja0 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object h(Object value);

    @Override
    default Object invoke(Object value) {
        return h(value);
    }
}
