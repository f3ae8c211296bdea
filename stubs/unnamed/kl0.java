// The layout-weight element under its short decompiled name.
package unnamed;

public final class kl0 extends WeightModifier {
    public kl0(float weight, boolean fill) {
        super(weight, fill);
    }
}
