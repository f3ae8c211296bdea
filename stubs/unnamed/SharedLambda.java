// Compose's merged no-argument lambdas (one class, a kind per body), under its decompiled name.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public class SharedLambda extends Lambda<Object> implements Function0<Object> {
    /** Kind 0: the default of the text selection colours local. */
    public static final SharedLambda DEFAULT_STYLE = new SharedLambda(0);

    public final int kind;

    public SharedLambda(int kind) {
        super(0);
        this.kind = kind;
    }

    /** For subclasses that give their own body. */
    protected SharedLambda() {
        this(-1);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return DefaultStyles.defaultBrush;
            default:
                throw new IllegalArgumentException("No lambda body of kind " + kind);
        }
    }
}
