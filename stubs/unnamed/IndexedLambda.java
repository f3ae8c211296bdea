// Merged no-argument lambdas of the activity library (one class, a kind per body), under their decompiled name.
package unnamed;

public final class IndexedLambda extends ArityLambda implements NullaryFunction {
    public final Object receiver;
    public final int kind;

    public IndexedLambda(Object receiver, int kind) {
        super(0);
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                // The back dispatcher's lazily made state: an event dispatcher that falls back to
                // the dispatcher's fallback action.
                BackPressDispatcher dispatcher = (BackPressDispatcher) receiver;
                return new DispatcherState(new BackEventDispatcher(dispatcher.fallbackOnBackPressed));
            default:
                throw new IllegalArgumentException("No lambda body of kind " + kind);
        }
    }
}
