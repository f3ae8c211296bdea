// Restart lambdas of the context menu's item (TextButton) and popup (PopupMenu).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuRestart implements Function2<Object, Object, Object> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changed;
    private final boolean item;

    public ContextMenuRestart(String text, ContextMenuColors colors, CompiledFunction0 onClick, int changed) {
        this(text, colors, onClick, changed, true);
    }

    public ContextMenuRestart(PopupPositionProvider position, CompiledFunction0 onDismiss, ScopedContent content, int changed) {
        this(position, onDismiss, content, changed, false);
    }

    private ContextMenuRestart(Object first, Object second, Object third, int changed, boolean item) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.item = item;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = ChangedFlags.update(changed | 1);
        if (item) {
            MenuComponents.TextButton((String) first, (ContextMenuColors) second, (CompiledFunction0) third, (ComposerImpl) composer, flags);
        } else {
            MenuComponents.PopupMenu((PopupPositionProvider) first, (CompiledFunction0) second, (ScopedContent) third, (ComposerImpl) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
