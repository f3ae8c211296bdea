// Stand-in for the Compose runtime's MutableVector: f is the backing array, h the size.
package unnamed;

public final class kw0 {
    public Object[] f;
    public int h;

    public kw0(Object[] content, int size) {
        this.f = content;
        this.h = size;
    }
}
