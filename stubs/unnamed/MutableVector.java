// Stand-in for the Compose runtime's MutableVector: f is the backing array, h the size.
package unnamed;

public final class MutableVector {
    public Object[] f;
    public int h;

    public MutableVector(Object[] content, int size) {
        this.f = content;
        this.h = size;
    }
}
