// Stand-in for Compose foundation's clickable element: a click runs onClick.
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class ClickModifier extends ModifierChain {
    public final Function0<Object> onClick;

    public ClickModifier(Function0<Object> onClick) {
        this.onClick = onClick;
    }

    @Override
    public void applyTo(View view) {
        view.setOnClickListener(v -> onClick.invoke());
    }
}
