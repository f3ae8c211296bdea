// Restart lambdas of the context menu's item (TextButton) and popup (PopupMenu), under a short decompiled name.
package unnamed;

import kotlin.Unit;

public final class i8 implements Fn2 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changed;
    private final boolean item;

    public i8(String text, lr colors, y90 onClick, int changed) {
        this(text, colors, onClick, changed, true);
    }

    public i8(j71 position, y90 onDismiss, h9 content, int changed) {
        this(position, onDismiss, content, changed, false);
    }

    private i8(Object first, Object second, Object third, int changed, boolean item) {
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
            MenuComponents.TextButton((String) first, (lr) second, (y90) third, (fb0) composer, flags);
        } else {
            MenuComponents.PopupMenu((j71) first, (y90) second, (h9) third, (fb0) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
