// Compose's currentCompositeKeyHash under another name.
package unnamed;

public final class CompositionHelpers {
    private CompositionHelpers() {}

    public static int compoundKeyHash(Composer composer) {
        return composer.compoundKeyHash();
    }
}
