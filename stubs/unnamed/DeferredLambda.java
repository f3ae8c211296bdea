// Stand-in for Compose foundation's lambda that reads the magnifier's source center from a callback.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeferredLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final Function0 callback;
    /** Which of the library's merged lambdas this is; 7 is the source-center one. */
    public final int kind;

    public DeferredLambda(Function0 callback, int kind) {
        super(1);
        this.callback = callback;
        this.kind = kind;
    }

    /** The argument is the density receiver, which the source center does not need. */
    @Override
    public Object invoke(Object density) {
        return callback.invoke();
    }
}
