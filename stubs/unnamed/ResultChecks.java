package unnamed;

/** The coroutine result check: rethrows the failure that a resumed state machine was handed. */
public final class ResultChecks {
    private ResultChecks() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The raw form of a failed result, as invokeSuspend receives it. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
