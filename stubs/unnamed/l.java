// A merged no-argument lambda under its short decompiled name: kind 5 runs a menu item's onClick, kind 7 reads a State.
package unnamed;

import kotlin.Unit;

public final class l implements y90 {
    private final Object captured;
    private final int kind;

    public l(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 7) {
            return ((gw0) captured).getValue();
        }
        ((y90) captured).a();
        return Unit.INSTANCE;
    }
}
