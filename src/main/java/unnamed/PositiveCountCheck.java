/*
 * Suspend lambda that reports whether an integer argument is positive. invoke unboxes the number
 * and has create build a fresh instance that stores it in label, and invokeSuspend on that
 * instance returns the answer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Positive-count check lambda.
 */
public final class PositiveCountCheck extends ContinuationImpl implements Function2 {

    /**
     * Holds the integer being tested; zero and negative values give false.
     */
    public int label;

    public PositiveCountCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        int intValue = ((Number) obj).intValue();
        return ((PositiveCountCheck) create((Continuation) completion, intValue)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        PositiveCountCheck positiveCountCheck = new PositiveCountCheck(2, continuation);
        positiveCountCheck.label = ((Number) obj).intValue();
        return positiveCountCheck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // The answer is Boolean true only when label is strictly greater than zero; for example, 1
        // gives true and 0 gives false.
        return Boolean.valueOf(label > 0);
    }
}
