// Stand-in for Compose material's Surface pointer handler, which takes every pointer event and does nothing with it.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

public final class PointerHandlers {
    private PointerHandlers() {}

    public static final PointerInputEventHandler NO_OP = (scope, continuation) -> Unit.INSTANCE;
}
