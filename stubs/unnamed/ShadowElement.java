// Compose UI's shadow element: elevation shown by the view's shape.
package unnamed;

public final class ShadowElement extends ModifierChain {
    public final RoundedCornerShape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowElement(RoundedCornerShape shape, boolean clip, long ambientColor, long spotColor) {
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }
}
