// Compose UI's Modifier under its short decompiled name; d is then.
package unnamed;

import java.util.List;

public class rt0 extends UiModifier {
    protected rt0() {}

    rt0(List<Modifier> chain) {
        super(chain);
    }

    @Override
    public rt0 then(Modifier other) {
        return (rt0) super.then(other);
    }

    public rt0 d(rt0 other) {
        return then(other);
    }
}
