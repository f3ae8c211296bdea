// Kotlin's no-argument function type (Function0), with invoke under its decompiled name a.
package unnamed;

public interface y90 extends Fn0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
