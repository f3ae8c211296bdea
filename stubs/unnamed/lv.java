// Compose's currentCompositeKeyHash under its short decompiled name.
package unnamed;

public final class lv {
    private lv() {}

    public static int t(Composer composer) {
        return composer.compoundKeyHash();
    }
}
