/*
 * Draws a solid fill in one captured color, but only while the captured indicator state reports
 * itself active or highlighted; the callback returns Unit in every case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConditionalDrawLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final IndicatorState state;
    public final long color;

    public ConditionalDrawLambda(IndicatorState state, long color) {
        super(1);
        this.state = state;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawContext drawContext = (DrawContext) obj;
        Unit unit = Unit.INSTANCE;
        IndicatorState state = this.state;
        // Either flag alone is enough; with both false the draw context is left untouched.
        if (((Boolean) state.active.getValue()).booleanValue() || ((Boolean) state.highlighted.getValue()).booleanValue()) {
            DrawContext.fill(drawContext, this.color, 0L, 126);
        }
        return unit;
    }
}
