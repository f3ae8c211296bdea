// The context menu item's click lambda under its short decompiled name: runs the item's onClick.
package unnamed;

import kotlin.Unit;

public final class l implements y90 {
    private final y90 onClick;

    public l(y90 onClick, int kind) {
        this.onClick = onClick;
    }

    @Override
    public Object a() {
        onClick.a();
        return Unit.INSTANCE;
    }
}
