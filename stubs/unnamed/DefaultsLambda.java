// Compose's merged no-argument lambdas for composition-local defaults, under its decompiled name.
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class DefaultsLambda extends ArityLambda implements NullaryFunction {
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
