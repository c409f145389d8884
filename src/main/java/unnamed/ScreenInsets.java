/*
 * Immutable left, top, right and bottom inset values. The class offers component-wise max and min,
 * conversion to and from android.graphics.Insets, and value equality. Every factory path goes
 * through of, which reuses the shared ZERO instance when all four values are zero.
 */
package unnamed;

import android.graphics.Insets;

public final class ScreenInsets {
    /**
     * Built with the constructor, not of, because of returns this field.
     */
    public static final ScreenInsets ZERO = new ScreenInsets(0, 0, 0, 0);
    public final int top;
    public final int right;
    public final int bottom;
    public final int left;

    /**
     * Each edge is taken separately. For example, max of (1,5,0,0) and (3,2,0,0) is (3,5,0,0),
     * with a mix of values from both sides.
     */
    public static ScreenInsets max(ScreenInsets a, ScreenInsets b) {
        return of(
                Math.max(a.left, b.left),
                Math.max(a.top, b.top),
                Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom));
    }

    public static ScreenInsets min(ScreenInsets a, ScreenInsets b) {
        return of(
                Math.min(a.left, b.left),
                Math.min(a.top, b.top),
                Math.min(a.right, b.right),
                Math.min(a.bottom, b.bottom));
    }

    /**
     * Any all-zero input returns ZERO, so there is never more than one zero instance built through
     * this path.
     */
    public static ScreenInsets of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return ZERO;
        }

        return new ScreenInsets(left, top, right, bottom);
    }

    public static ScreenInsets fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * The parameters come in left, top, right, bottom order, which differs from the field
     * declaration order.
     */
    public ScreenInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * android.graphics.Insets.of exists only from API 29, which limits both this method and
     * fromInsets.
     */
    public Insets toInsets() {
        return Insets.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The exact class must match, so instances of other classes are never equal here even with
        // the same values.
        if (obj == null || getClass() != obj.getClass()) return false;
        ScreenInsets insets = (ScreenInsets) obj;
        return bottom == insets.bottom
                && left == insets.left
                && right == insets.right
                && top == insets.top;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order left, top, right, bottom. For (1,2,3,4):
        // ((1*31+2)*31+3)*31+4 = 31810.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return Strings.appendAndFinish(new StringBuilder("Insets{left=").append(left).append(", top=").append(top)
                .append(", right=").append(right).append(", bottom="), bottom, '}');
    }
}
