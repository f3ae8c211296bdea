// Compose UI's Modifier under another name (see Modifier).
package unnamed;

import java.util.List;

public class UiModifier extends Modifier {
    protected UiModifier() {}

    protected UiModifier(List<Modifier> chain) {
        super(chain);
    }

    @Override
    public UiModifier then(Modifier other) {
        return (UiModifier) super.then(other);
    }
}
