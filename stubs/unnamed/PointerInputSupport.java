// Stand-in for Compose UI's Modifier.pointerInput: the view takes the touches, so they do not reach the views below.
package unnamed;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputSupport {
    private PointerInputSupport() {}

    public static UiModifier pointerInput(UiModifier modifier, Object key, PointerInputEventHandler handler) {
        // This stub ignores key and handler; Compose runs the handler on each pointer event.
        return modifier.then(new ModifierChain() {
            @Override
            public void applyTo(View view) {
                view.setClickable(true);
            }
        });
    }
}
