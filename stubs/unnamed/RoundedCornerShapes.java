// Compose foundation's RoundedCornerShape(dp) factory.
package unnamed;

public final class RoundedCornerShapes {
    private RoundedCornerShapes() {}

    public static RoundedCornerShape a(float dp) {
        return new RoundedCornerShape(dp);
    }
}
