/*
 * Deferred lookup of one list item: each invoke reads holder.element, casts it to ListState and
 * returns items.valueAt(index).
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IndexedLazyValue extends Lambda<Object> implements Function0<Object> {
    public final MutableHolder holder;
    public final int index;

    public IndexedLazyValue(final MutableHolder holder, final int index) {
        super(0);
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The element is read at call time, not at construction, so an element replaced later is
        // still seen.
        final ListState state = (ListState) holder.element;
        final int index = this.index;
        return state.items.valueAt(index);
    }
}
