// Compose foundation's context-menu lambdas under a short decompiled name: the popup's body and the menu column's restart.
package unnamed;

import kotlin.Unit;

public final class v5 implements ro, Fn2 {
    private final lr colors;
    private final int changed;
    private final Object content;

    public v5(lr colors, h9 content) {
        this.colors = colors;
        this.changed = 0;
        this.content = content;
    }

    public v5(lr colors, int changed, int kind, ro content) {
        this.colors = colors;
        this.changed = changed;
        this.content = content;
    }

    @Override
    public Object c(Object scope, Object composer, Object changed) {
        h9 items = (h9) content;
        MenuComponents.Surface(colors, items::invoke, (fb0) composer, 0);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MenuComponents.Surface(colors, (ro) content, (fb0) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
