// Compose UI's PopupProperties: focusable, secure policy, clipping, flags.
package unnamed;

public final class PopupProperties {
    public final boolean focusable;
    public final boolean clippingEnabled;

    /**
     * securePolicy and flags are dropped in this stub; Compose applies them to the popup window.
     */
    public PopupProperties(boolean focusable, SecureFlagPolicy securePolicy, boolean clippingEnabled, int flags) {
        this.focusable = focusable;
        this.clippingEnabled = clippingEnabled;
    }
}
