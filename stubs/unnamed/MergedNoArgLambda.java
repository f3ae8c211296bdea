// A merged no-argument lambda: kind 5 runs a menu item's onClick, kind 7 reads a State.
package unnamed;

import kotlin.Unit;

public final class MergedNoArgLambda implements CompiledFunction0 {
    private final Object captured;
    private final int kind;

    public MergedNoArgLambda(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 7) {
            return ((UpdatedState) captured).getValue();
        }
        ((CompiledFunction0) captured).a();
        return Unit.INSTANCE;
    }
}
