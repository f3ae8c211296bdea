package unnamed;

/** The coroutine result check: rethrows the failure that a resumed state machine was handed. */
public final class ResultChecks {
    private ResultChecks() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
