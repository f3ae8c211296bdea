// Compose foundation helpers under a decompiled name: Arrangement.Top (b), the clickable modifier (m),
// and the intrinsic-width modifier (P).
package unnamed;

public final class KeyCodes {
    private KeyCodes() {}

    public static final VerticalArrangement b = Arrangements.COLUMN_DEFAULT;

    public static ModifierChain m(ModifierChain modifier, String label, CompiledFunction0 onClick, int mask) {
        return modifier.then(new ClickModifier(onClick));
    }

    /** Width(IntrinsicSize.Max): the view measures its own width already. */
    public static ModifierChain P(ModifierChain modifier) {
        return modifier;
    }

    /** The key of a key event, packed as Compose's Key value. */
    public static long fromKeyCode(int keyCode) {
        return ((long) keyCode) << 32;
    }
}
