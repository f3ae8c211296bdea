// Compose UI's shadow element under its short decompiled name: elevation shown by the view's shape.
package unnamed;

public final class mj1 extends rt0 {
    public final ad1 shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public mj1(ad1 shape, boolean clip, long ambientColor, long spotColor) {
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }
}
