/*
 * Immutable integer insets for four sides that convert to and from android.graphics.Insets. The of
 * factory returns the shared EMPTY instance when all four values are zero, so max and fromInsets,
 * which both go through it, also reuse EMPTY. equals and hashCode compare all four sides.
 */
package unnamed;

import android.graphics.Insets;

public final class EdgeInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public static final EdgeInsets EMPTY;

    static {
        EMPTY = new EdgeInsets(0, 0, 0, 0);
    }

    /**
     * Takes the larger value for each side: (1,5,0,2) and (3,0,0,2) give (3,5,0,2).
     */
    public static EdgeInsets max(final EdgeInsets a, final EdgeInsets b) {
        return EdgeInsets.of(
                Math.max(a.left, b.left),
                Math.max(a.top, b.top),
                Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom)
        );
    }

    public EdgeInsets(final int left, final int top, final int right, final int bottom) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static EdgeInsets of(int left, int top, final int right, int bottom) {
        // OR-ing left, top and right gives zero only when all three are zero. So with bottom 0 the
        // shared EMPTY is returned, while (0,0,0,1) still creates a new object.
        if ((left | top | right) == 0 && bottom == 0) {
            return EdgeInsets.EMPTY;
        }
        return new EdgeInsets(left, top, right, bottom);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || EdgeInsets.class != other.getClass()) {
            return false;
        }
        final EdgeInsets that = (EdgeInsets) other;
        if (this.bottom != that.bottom) {
            return false;
        }
        if (this.left != that.left) {
            return false;
        }
        if (this.right != that.right) {
            return false;
        }
        return this.top == that.top;
    }

    public static EdgeInsets fromInsets(final Insets insets) {
        return EdgeInsets.of(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public final int hashCode() {
        // Folds the sides together with multiplier 31: (1,2,3,4) gives ((1*31+2)*31+3)*31+4 =
        // 31810.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    public final Insets toInsets() {
        return GraphicsCompat.insetsOf(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public final String toString() {
        return HashUtils.appendClosing(new StringBuilder("Insets{left=").append(left).append(", top=").append(top)
                .append(", right=").append(right).append(", bottom="), bottom, '}');
    }
}
