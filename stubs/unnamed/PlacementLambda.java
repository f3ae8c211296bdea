// Compose UI's placement block (Placeable.PlacementScope.() -> Unit), under its decompiled name.
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1<Placeable.PlacementScope, Unit> {
    /** The block that places nothing. */
    public static final PlacementLambda EMPTY = new PlacementLambda();

    private PlacementLambda() {
    }

    @Override
    public Unit invoke(Placeable.PlacementScope scope) {
        return Unit.INSTANCE;
    }
}
