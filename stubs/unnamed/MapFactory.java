// Stand-in for Compose helpers under one decompiled holder.
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;

public final class MapFactory {
    private MapFactory() {
    }

    /** Compose's spring(); bit 4 of mask leaves visibilityThreshold at its default, null. */
    public static SpringConfig spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringConfig(AnimationSpecKt.spring(dampingRatio, stiffness, (mask & 4) != 0 ? null : visibilityThreshold));
    }
}
