// The library base of shared empty set instances: an immutable set with no elements.
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public abstract class SingletonBase extends AbstractSet<Object> {
    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
