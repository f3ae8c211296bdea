/*
 * Maps ModeKind positions to case numbers: indexes 0, 1 and 2 hold 1, 2 and 3, and any further
 * entries stay 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] MODE_ORDINALS;

    static {
        int[] ordinals = new int[ModeKind.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        MODE_ORDINALS = ordinals;
    }
}
