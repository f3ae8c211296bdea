// Compose UI's SecureFlagPolicy under its short decompiled name.
package unnamed;

public enum gh1 {
    Inherit
}
