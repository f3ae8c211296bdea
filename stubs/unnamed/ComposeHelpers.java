// Stand-in for Compose's key-hash update of a new or moved layout node: remember the hash, then set it on the node.
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static void applyKeyHash(int hash, Composer composer, int value, KeyHashSetter setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
