// Stand-in for Compose foundation's clickable element: a click runs onClick.
package unnamed;

import android.view.View;

public final class ClickModifier extends ModifierChain {
    public final Fn0 onClick;

    public ClickModifier(Fn0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public void applyTo(View view) {
        view.setOnClickListener(v -> onClick.invoke());
    }
}
