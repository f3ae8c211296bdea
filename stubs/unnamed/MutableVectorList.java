// Stand-in for the Compose runtime's List view of a MutableVector.
package unnamed;

import java.util.AbstractList;

/**
 * Read-only, unlike Compose's, which edits the backing vector.
 */
public final class MutableVectorList extends AbstractList<Object> {
    public final MutableVector f;

    public MutableVectorList(MutableVector vector) {
        this.f = vector;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= f.h) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + f.h + " elements.");
        }
        return f.f[index];
    }

    @Override
    public int size() {
        return f.h;
    }
}
