// Stand-in for Compose's currentCompositeKeyHash.
package unnamed;

public final class CompositeKeys {
    private CompositeKeys() {}

    public static int currentKeyHash(Composer composer) {
        return composer.compoundKeyHash();
    }
}
