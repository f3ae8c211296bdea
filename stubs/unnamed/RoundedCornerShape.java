// Compose foundation's RoundedCornerShape.
package unnamed;

public final class RoundedCornerShape extends UiShape {
    public RoundedCornerShape(float cornerRadius) {
        super(cornerRadius);
    }
}
