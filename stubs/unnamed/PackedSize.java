// Compose UI's DpSize, boxed: two Dp floats packed into one long (width high, height low).
package unnamed;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }
}
