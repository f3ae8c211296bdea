// Stand-in for Compose's Shape: a rectangle with rounded corners (radius in dp).
package unnamed;

public class UiShape {
    public final float cornerRadius;

    public UiShape(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
