// Compose foundation's ContextMenuPopup with its colours given, as its restart lambda calls it.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ListWidgets {
    private ListWidgets() {}

    public static void row(RowModel position, Function0<Object> onDismiss, RowStyle colors, ComposableContent content, UiComposer composer, int changed) {
        MenuComponents.PopupMenuContent((PopupPositionProvider) position, (CompiledFunction0) onDismiss, (MenuColors) colors, (ScopedContent) content, (ComposerImpl) composer, changed);
    }
}
