// Stand-in for Compose UI's Alignment.Vertical.
package unnamed;

public final class VerticalAlignment extends AlignmentValue {
    public VerticalAlignment(int gravity) {
        super(gravity);
    }
}
