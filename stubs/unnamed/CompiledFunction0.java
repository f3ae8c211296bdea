// Kotlin's no-argument function type (Function0), with invoke as a.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface CompiledFunction0 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
