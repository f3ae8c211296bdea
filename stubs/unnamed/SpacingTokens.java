// Stand-in for Material 3's small button tokens: the leading and trailing space, in Dp.
package unnamed;

public final class SpacingTokens {
    public static final float start = 16f;
    public static final float end = 16f;

    private SpacingTokens() {
    }
}
