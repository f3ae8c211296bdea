// Compose UI's IntSize, boxed: width in the high 32 bits, height in the low 32 bits.
package unnamed;

public final class PixelSize {
    public final long packed;

    public PixelSize(long packed) {
        this.packed = packed;
    }
}
