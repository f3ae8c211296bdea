// Compose's currentCompositeKeyHash under another name.
package unnamed;

public final class ComposeKeys {
    private ComposeKeys() {}

    public static int compositeKeyHash(Composer composer) {
        return composer.compoundKeyHash();
    }
}
