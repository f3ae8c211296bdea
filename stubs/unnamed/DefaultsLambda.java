// Compose's merged no-argument lambdas for composition-local defaults, under its decompiled name.
package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultsLambda extends Lambda<Object> implements Function0<Object> {
    public final int kind;

    public DefaultsLambda(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                // The default text style, the default of the text style local.
                return TextStyle.Companion.getDefault();
            default:
                throw new IllegalArgumentException("No lambda body of kind " + kind);
        }
    }
}
