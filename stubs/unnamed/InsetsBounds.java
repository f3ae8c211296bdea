// AndroidX core's WindowInsetsAnimationCompat.BoundsCompat (lower and upper insets of an animation), under its decompiled name.
package unnamed;

public final class InsetsBounds {
    public final int kind;
    public final Object lower;
    public final Object upper;

    public InsetsBounds(int kind, Object lower, Object upper) {
        this.kind = kind;
        this.lower = lower;
        this.upper = upper;
    }
}
