/*
 * Serves two roles picked by kind. Kind 0 takes a packed float size, rounds both halves to whole
 * pixels with the density and stores the packed pixel size in sizeState. Any other kind takes a
 * callback and builds a platform modifier element whose size handler is a new kind-0 instance
 * sharing the same density and state. Whatever sizes that handler receives therefore land in the
 * same sizeState.
 */
package unnamed;

import android.os.Build;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OffsetConverterLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final DensityProvider density;
    public final MutableValueState sizeState;

    public OffsetConverterLambda(DensityProvider density, MutableValueState sizeState, int kind) {
        super(1);
        this.kind = kind;
        this.density = density;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        MutableValueState sizeState = this.sizeState;
        switch (i) {
            case 0:
                long packedSize = ((PackedSize) obj).packed;
                DensityProvider density = this.density;
                // Rounds both packed float halves to whole pixels and packs them again.
                int width = density.roundToPx(Float.intBitsToFloat((int) (packedSize >> 32)));
                // roundToPx returns an int, so the low half is masked after widening. Without the
                // mask, a negative height such as -1 would sign-extend to all ones and overwrite
                // the width held in the upper 32 bits.
                long pixels = (density.roundToPx(Float.intBitsToFloat((int) (packedSize & 4294967295L))) & 4294967295L) | (((long) width) << 32);
                sizeState.setValue(new PixelSize(pixels));
                return Unit.INSTANCE;
            default:
                Function0 callback = (Function0) obj;
                DeferredLambda deferred = new DeferredLambda(callback, 7);
                DensityProvider density2 = this.density;
                OffsetConverterLambda offsetConverterLambda = new OffsetConverterLambda(density2, sizeState, 0);
                PropertyKey key = PositionKeys.KEY;
                // API28_STYLE is chosen only when the device runs exactly API level 28; every
                // higher or lower level gets PlatformStyles.STANDARD.
                return new PlatformModifierElement(deferred, offsetConverterLambda, Build.VERSION.SDK_INT == 28 ? UiConstants.API28_STYLE : PlatformStyles.STANDARD);
        }
    }
}
