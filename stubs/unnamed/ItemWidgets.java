// Compose foundation's ContextMenu: the popup menu where its state is open, nothing while it is closed.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ItemWidgets {
    private ItemWidgets() {}

    public static void item(ItemModel state, Function0<Object> onDismiss, UiModifier modifier, ComposableContent content, UiComposer composer, int changed) {
        PopupPositionProvider position = state.getStatus();
        if (position != null) {
            MenuComponents.PopupMenu(position, onDismiss::invoke, content::invoke, (ComposerImpl) composer, 0);
        }
    }
}
