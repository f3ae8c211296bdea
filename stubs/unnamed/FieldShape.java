// Stand-in for the Shape that Compose material's text fields take (the stand-in's fields keep the platform shape).
package unnamed;

public final class FieldShape {
    private FieldShape() {}
}
