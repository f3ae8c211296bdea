// Compose foundation's RoundedCornerShape(dp) factory under its short decompiled name.
package unnamed;

public final class bd1 {
    private bd1() {}

    public static ad1 a(float dp) {
        return new ad1(dp);
    }
}
