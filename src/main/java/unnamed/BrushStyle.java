/*
 * Viewport state backed by a shader brush and an alpha: progress reports the alpha, bounds reports
 * the brush itself, and timestamp always reports Color2.Unspecified.
 */
package unnamed;

public final class BrushStyle implements ViewportState {
    public final ShaderBrushBase brush;
    public final float alpha;

    public BrushStyle(final ShaderBrushBase brush, final float alpha) {
        super();
        this.brush = brush;
        this.alpha = alpha;
    }

    @Override
    public final float progress() {
        return this.alpha;
    }

    @Override
    public final long timestamp() {
        int v = Color2.Unset;
        return Color2.Unspecified;
    }

    @Override
    public final Bound bounds() {
        return this.brush;
    }

    @Override
    public final boolean equals(final Object object0) {
        if(this == object0) {
            return true;
        }
        if(object0 instanceof BrushStyle) {
            if(!this.brush.equals(((BrushStyle)object0).brush)) {
                return false;
            }
            // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches
            // Float.hashCode, so equal objects share a hash.
            return Float.compare(this.alpha, ((BrushStyle)object0).alpha) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Brush hash times 31 plus alpha hash; for example, brush hash 2 and alpha hash 5 give 67.
        return Float.hashCode(this.alpha) + this.brush.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "BrushStyle(value=" + this.brush + ", alpha=" + this.alpha + ")";
    }
}
