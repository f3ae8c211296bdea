// Compose UI's Alignment.
package unnamed;

public final class Alignment extends AlignmentValue {
    public Alignment(int gravity) {
        super(gravity);
    }
}
