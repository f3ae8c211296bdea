// Compose foundation's RoundedCornerShape under its short decompiled name.
package unnamed;

public final class ad1 extends UiShape {
    public ad1(float cornerRadius) {
        super(cornerRadius);
    }
}
