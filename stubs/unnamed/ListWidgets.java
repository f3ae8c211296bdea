// Compose foundation's ContextMenuPopup with its colours given, as its restart lambda calls it.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ListWidgets {
    private ListWidgets() {}

    public static void row(PopupPositionProvider position, Function0<Object> onDismiss, ContextMenuColors colors, ComposableContent content, UiComposer composer, int changed) {
        MenuComponents.PopupMenuContent(position, (CompiledFunction0) onDismiss, colors, (ScopedContent) content, (ComposerImpl) composer, changed);
    }
}
