/*
 * Composable content callback with two shapes chosen by the constructor. Kind 0 calls
 * ItemWidgets.item with an ItemModel and a modifier; kind 1 calls ListWidgets.row with a
 * PopupPositionProvider and ContextMenuColors. Both shapes keep the click callback, the content
 * and the change flags. invoke takes the composer as its first argument and ignores the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Set only by the constructors: 0 from the ItemModel overload, 1 from the
     * PopupPositionProvider overload. invoke casts model and target according to it.
     */
    public final int kind;
    public final Object model;
    public final Function0<Object> onClick;
    public final Object target;
    public final ComposableContent content;
    public final int changed;

    public ContentLambda(ItemModel model, Function0<Object> onClick, UiModifier target, ComposableContent content, int changed) {
        // Arity 2 matches the two arguments of Function2.
        super(2);
        kind = 0;
        this.model = model;
        this.onClick = onClick;
        this.target = target;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object target = this.target;
        Object model = this.model;
        switch (kind) {
            case 0:
                {
                    UiComposer composer = (UiComposer) o;
                    ItemModel item = (ItemModel) model;
                    UiModifier modifier = (UiModifier) target;
                    // Bit 0 is forced on before ChangedFlags.update, so stored flags of 6 become
                    // 7.
                    int flags = ChangedFlags.update(changed | 1);
                    ItemWidgets.item(item, onClick, modifier, content, composer, flags);
                    return unit;
                }
            default:
                {
                    UiComposer composer = (UiComposer) o;
                    PopupPositionProvider row = (PopupPositionProvider) model;
                    ContextMenuColors style = (ContextMenuColors) target;
                    int flags = ChangedFlags.update(changed | 1);
                    ListWidgets.row(row, onClick, style, content, composer, flags);
                    return unit;
                }
        }
    }

    public ContentLambda(PopupPositionProvider model, Function0<Object> onClick, ContextMenuColors target, ComposableContent content, int changed) {
        super(2);
        kind = 1;
        this.model = model;
        this.onClick = onClick;
        this.target = target;
        this.content = content;
        this.changed = changed;
    }
}
