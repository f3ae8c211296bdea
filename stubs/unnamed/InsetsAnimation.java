// AndroidX core's WindowInsetsAnimationCompat, under its decompiled name.
package unnamed;

public final class InsetsAnimation {
    public final InsetsAnimationImpl impl;

    public InsetsAnimation(InsetsAnimationImpl impl) {
        this.impl = impl;
    }
}
