/*
 * Forwards pointer events to a DragHandler. Kind 0 passes a packed start offset to onStart; any
 * other kind passes a PointerChange's position delta to onDelta and then consumes the change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwitchLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final DragHandler handler;

    public SwitchLambda(DragHandler handler, int kind) {
        super(1);
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        DragHandler handler = this.handler;
        switch (kind) {
            case 0:
                handler.onStart(((OffsetValue) o).packed);
                return unit;
            default:
                {
                    PointerChange change = (PointerChange) o;
                    handler.onDelta(PointerMath.positionDelta(change, false));
                    // The change is consumed only after its delta has been read.
                    change.consume();
                    return unit;
                }
        }
    }
}
