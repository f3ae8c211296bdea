// Stand-in for Compose UI's Modifier: an ordered chain of elements; each element says what it does to
// the Android view it modifies (most change nothing there).
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Modifier {
    private final List<Modifier> chain;

    /** A single element. */
    protected Modifier() {
        this.chain = null;
    }

    /** A chain of elements. */
    protected Modifier(List<Modifier> chain) {
        this.chain = chain;
    }

    public List<Modifier> elements() {
        return chain != null ? chain : Collections.singletonList(this);
    }

    public Modifier then(Modifier other) {
        List<Modifier> all = new ArrayList<>(elements());
        all.addAll(other.elements());
        return new ModifierChain(all);
    }

    /**
     * Unlike Compose, never returns this for the empty Modifier.
     */
    public void applyTo(View view) {
        if (chain != null) {
            for (Modifier element : chain) element.applyTo(view);
        }
    }
}
