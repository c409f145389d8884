/*
 * Four edge values, required to be non-negative, exposed through ZoomRange: the horizontal focus
 * offset picks start or end by layout direction, the vertical one picks the other of the two,
 * getMaxZoom returns top and getMinZoom returns bottom. Equality, hashing and text cover all four
 * values.
 */
package unnamed;

public final class PaddingValuesImpl implements ZoomRange {
    public final float bottom;
    public final float end;
    public final float start;
    public final float top;

    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // Uses & so all four comparisons run; a NaN fails as well, since any comparison with NaN
        // is false.
        boolean nonNegative = (0.0f <= start) & (0.0f <= top) & (0.0f <= end) & (0.0f <= bottom);
        if (!nonNegative) {
            ArgumentCheck.throwIllegalArgument("Padding must be non-negative");
        }
    }

    @Override // unnamed.ZoomRange
    public final float getFocusOffsetX(LayoutDirectionMode layoutDirection) {
        // Ltr gives start; any other direction gives end.
        return layoutDirection == LayoutDirectionMode.Ltr ? this.start : this.end;
    }

    @Override // unnamed.ZoomRange
    public final float getFocusOffsetY(LayoutDirectionMode layoutDirection) {
        // Ltr gives end; any other direction gives start.
        return layoutDirection == LayoutDirectionMode.Ltr ? this.end : this.start;
    }

    @Override // unnamed.ZoomRange
    public final float getMaxZoom() {
        return this.top;
    }

    @Override // unnamed.ZoomRange
    public final float getMinZoom() {
        return this.bottom;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof PaddingValuesImpl)) {
            return false;
        }
        PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) obj;
        // Each edge is compared with DpUtil.isEqual rather than ==.
        return ((DpUtil.isEqual(this.start, paddingValuesImpl.start) && DpUtil.isEqual(this.top, paddingValuesImpl.top)) && DpUtil.isEqual(this.end, paddingValuesImpl.end)) && DpUtil.isEqual(this.bottom, paddingValuesImpl.bottom);
    }

    public final int hashCode() {
        return Float.hashCode(this.bottom) + HashMixer.combine(this.end, HashMixer.combine(this.top, Float.hashCode(this.start) * 31, 31), 31);
    }

    public final String toString() {
        // Gives PaddingValues(start=…, top=…, end=…, bottom=…) with each value formatted by
        // DpUtil.format.
        return MiscUtils.concat(StringJoin.join("PaddingValues(start=", DpUtil.format(this.start), ", top=", DpUtil.format(this.top), ", end="), DpUtil.format(this.end), ", bottom=", DpUtil.format(this.bottom), ")");
    }
}
