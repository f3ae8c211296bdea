// Compose animation's SpringSpec, held under its decompiled name.
package unnamed;

import androidx.compose.animation.core.SpringSpec;

public final class SpringConfig {
    public final SpringSpec<Object> spec;

    public SpringConfig(SpringSpec<Object> spec) {
        this.spec = spec;
    }
}
