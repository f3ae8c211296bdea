// Compose UI's Alignment under its short decompiled name.
package unnamed;

public final class hg extends AlignmentValue {
    public hg(int gravity) {
        super(gravity);
    }
}
