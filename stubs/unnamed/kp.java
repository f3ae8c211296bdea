// Compose UI's ComposeUiNode under its short decompiled name; d is its companion.
package unnamed;

public final class kp {
    public static final ComposeNodes d = ComposeNodes.INSTANCE;

    private kp() {}
}
