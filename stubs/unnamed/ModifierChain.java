// Compose UI's Modifier; d is then.
package unnamed;

import java.util.List;

public class ModifierChain extends UiModifier {
    protected ModifierChain() {}

    ModifierChain(List<Modifier> chain) {
        super(chain);
    }

    @Override
    public ModifierChain then(Modifier other) {
        return (ModifierChain) super.then(other);
    }

    public ModifierChain d(ModifierChain other) {
        return then(other);
    }
}
