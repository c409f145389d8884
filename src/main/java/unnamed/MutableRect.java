/*
 * A mutable float rectangle that is intersected, shifted and printed in place.
 */
package unnamed;

public final class MutableRect {
    public float left = 0.0f;
    public float top = 0.0f;
    public float right = 0.0f;
    public float bottom = 0.0f;

    /**
     * Intersects in place, because each edge can only move inward. For example, edges (0, 0, 10,
     * 10) with arguments (5, -5, 20, 8) become (5, 0, 10, 8).
     */
    public final void extendTo(float l, float t, float r, float b) {
        this.left = Math.max(l, this.left);
        this.top = Math.max(t, this.top);
        this.right = Math.min(r, this.right);
        this.bottom = Math.min(b, this.bottom);
    }

    /**
     * Empty when width or height is zero or negative, so a freshly built rectangle counts as
     * empty.
     */
    public final boolean isEmpty() {
        return (this.left >= this.right) |
                (this.top >= this.bottom);
    }

    /**
     * The long packs two float bit patterns: the high 32 bits hold the x offset and the low 32
     * bits the y offset. Both edges on each axis shift by the same amount.
     */
    public final void offset(long j) {
        float offsetX = Float.intBitsToFloat(((int) (j >> 32)));
        float offsetY = Float.intBitsToFloat((int) (j & 4294967295L));

        this.left  = this.left   + offsetX;
        this.top   = this.top    + offsetY;
        this.right = this.right  + offsetX;
        this.bottom = bottom + offsetY;
    }

    /**
     * Each edge is formatted through ebc.g before it is joined.
     */
    final public String toString() {
        String left = ebc.g(this.left),
                top = ebc.g(this.top),
                right = ebc.g(this.right),
                bottom = ebc.g(this.bottom);
        StringBuilder sb = new StringBuilder("MutableRect(");
        sb.append(left);
        sb.append(", ");
        sb.append(top);
        sb.append(", ");
        return TextConcat.appendAllToString(sb, right, ", ", bottom, ")");
    }
}
