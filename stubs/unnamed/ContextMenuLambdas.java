// Compose foundation's context-menu lambdas: the popup's body and the menu column's restart.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuLambdas implements ContentFunction3, Function2<Object, Object, Object> {
    private final ContextMenuColors colors;
    private final int changed;
    private final Object content;

    public ContextMenuLambdas(ContextMenuColors colors, ScopedContent content) {
        this.colors = colors;
        this.changed = 0;
        this.content = content;
    }

    public ContextMenuLambdas(ContextMenuColors colors, int changed, int kind, ContentFunction3 content) {
        this.colors = colors;
        this.changed = changed;
        this.content = content;
    }

    @Override
    public Object c(Object scope, Object composer, Object changed) {
        ScopedContent items = (ScopedContent) content;
        MenuComponents.Surface(colors, items::invoke, (ComposerImpl) composer, 0);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MenuComponents.Surface(colors, (ContentFunction3) content, (ComposerImpl) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
