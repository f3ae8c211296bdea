// Compose's merged no-argument lambdas that capture one long, under its decompiled name.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueLambda extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final long value;

    public ValueLambda(int kind, long value) {
        super(0);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                // The captured packed colour.
                return value;
            default:
                throw new IllegalArgumentException("No lambda body of kind " + kind);
        }
    }
}
