// Stand-in for Compose constants under one decompiled holder.
package unnamed;

public final class UiConstants {
    /** The platform magnifier factory for Android API 28, which cannot change zoom after creation. */
    public static final PlatformStyles API28_STYLE = new PlatformStyles();

    private UiConstants() {
    }
}
