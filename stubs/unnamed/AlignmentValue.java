// Stand-in for Compose UI's Alignment, as an Android gravity.
package unnamed;

public class AlignmentValue {
    public final int gravity;

    public AlignmentValue(int gravity) {
        this.gravity = gravity;
    }
}
