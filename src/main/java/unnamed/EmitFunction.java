/*
 * Shared reference to ValueCollector.emit with arity 3. invoke casts its first argument to
 * ValueCollector and calls emit with the second argument as the value and the third as the
 * continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class EmitFunction extends FunctionRefBase implements Function3 {
    public static final EmitFunction EMIT_REFERENCE = new EmitFunction(3, ValueCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ((ValueCollector)p0).emit(p1, (ContinuationRef)p2);
    }

    public EmitFunction(int argumentCount, Class klass, String name, String signature, int flags) {
        super(argumentCount, klass, name, signature, flags);
    }
}
