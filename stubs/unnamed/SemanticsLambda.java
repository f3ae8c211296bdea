// Stand-in for the compiled semantics-block lambdas, picked by kind (23: a surface's isTraversalGroup block).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SemanticsLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;

    public SemanticsLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    /** Views keep no semantics tree, so the block sets nothing. */
    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
