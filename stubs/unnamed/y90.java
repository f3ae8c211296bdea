// Kotlin's no-argument function type (Function0), with invoke under its decompiled name a.
package unnamed;

public interface y90 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
