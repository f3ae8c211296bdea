/*
 * Acts as a one-argument function whose work depends on kind. Kind 0 takes a draw cache scope,
 * computes a radius from its packed size, builds an outline with that radius and draws it with a
 * ValueLambda that carries the stored long. Other kinds set a cursor HandleInfo on a semantics
 * receiver, anchored in the middle and placed at the stored long.
 */
package unnamed;

import java.util.function.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Frame scaler lambda.
 */
public final class FrameScaler extends Lambda<Object> implements Function<Object, Object> {

    public final int kind;
    public final long durationNanos;

    public FrameScaler(int kind, long durationNanos) {
        super(1);
        this.kind = kind;
        this.durationNanos = durationNanos;
    }

    @Override
    public final Object apply(Object obj) {
        int i = kind;
        switch (i) {
            case 0:
                DrawCacheScope scope = (DrawCacheScope) obj;
                long packedSize = scope.sizeState.packedSize();
                // The high 32 bits of the packed size hold float bits, and half of that float is
                // the radius. For example, a stored 100.0f gives a radius of 50.0f.
                float radius = Float.intBitsToFloat((int) (packedSize >> 32)) / 2.0f;
                ShapeOutline outline = OutlineUtils.createOutline(scope, radius);
                long value = this.durationNanos;
                OutlineDrawer drawer = new OutlineDrawer(radius, outline, new ValueLambda(5, value));
                return scope.drawWith(drawer);
            default:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                AccessibilityKey accessibilityKey = SelectionKeys.HANDLE_INFO;
                HandleAnchor anchor = HandleAnchor.Middle;
                // In this branch the stored long is passed on as the handle position.
                long position = this.durationNanos;
                receiver.set(accessibilityKey, new HandleInfo(HandleType.Cursor, position, anchor, true));
                return Unit.INSTANCE;
        }
    }
}
