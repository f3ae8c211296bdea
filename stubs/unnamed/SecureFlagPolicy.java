// Compose UI's SecureFlagPolicy.
package unnamed;

public enum SecureFlagPolicy {
    Inherit
}
