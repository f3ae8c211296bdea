// Compose UI's Popup: its content is composed into a PopupWindow shown where the popup is called.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import kotlin.Unit;

/**
 * Shows the content in a PopupWindow dropped below an empty anchor view at the provider's fixed
 * pixel offset once the anchor is attached, whereas Compose asks its position provider to
 * calculate a position from the anchor bounds, window size and content size.
 */
public final class Popup {
    private Popup() {}

    public static void a(PopupPositionProvider position, CompiledFunction0 onDismiss, PopupProperties properties, ContentFunction3 content, ComposerImpl composer, int changed, int defaults) {
        Object held = composer.L();
        Window window;
        if (held == EmptySlotMarker.a) {
            window = new Window(composer.context);
            composer.f0(window);
        } else {
            window = (Window) held;
        }
        window.position = position;
        window.onDismiss = onDismiss;
        window.properties = properties;
        window.content = content;
        View anchor = new View(composer.context);
        anchor.addOnAttachStateChangeListener(window);
        composer.emit(anchor, null);
    }

    /** Shown while its anchor view is attached; a dismissal by the user runs onDismiss. */
    static final class Window implements View.OnAttachStateChangeListener, PopupWindow.OnDismissListener {
        private final ComposerImpl composition;
        private final PopupWindow popup;
        PopupPositionProvider position;
        CompiledFunction0 onDismiss;
        PopupProperties properties;
        ContentFunction3 content;
        private boolean closing;

        Window(Context context) {
            FrameLayout host = new FrameLayout(context);
            composition = new ComposerImpl(context, host, c -> {
                content.c(null, c, 0);
                return Unit.INSTANCE;
            });
            popup = new PopupWindow(host, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOnDismissListener(this);
        }

        @Override
        public void onViewAttachedToWindow(View anchor) {
            composition.start();
            popup.setFocusable(properties.focusable);
            popup.setClippingEnabled(properties.clippingEnabled);
            anchor.post(() -> {
                if (anchor.isAttachedToWindow()) popup.showAsDropDown(anchor, position.x, position.y);
            });
        }

        @Override
        public void onViewDetachedFromWindow(View anchor) {
            closing = true;
            popup.dismiss();
            closing = false;
            composition.dispose();
        }

        @Override
        public void onDismiss() {
            if (!closing) onDismiss.a();
        }
    }
}
