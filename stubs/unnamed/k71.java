// Compose UI's PopupProperties under its short decompiled name: focusable, secure policy, clipping, flags.
package unnamed;

public final class k71 {
    public final boolean focusable;
    public final boolean clippingEnabled;

    public k71(boolean focusable, gh1 securePolicy, boolean clippingEnabled, int flags) {
        this.focusable = focusable;
        this.clippingEnabled = clippingEnabled;
    }
}
