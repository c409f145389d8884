/*
 * Converts values by one fixed factor: scale multiplies by fontScale and unscale divides by it.
 * With fontScale 2, the value 14 scales to 28 and back to 14. Equality and hashing depend only on
 * that factor.
 */
package unnamed;

public final class LinearFontScaleConverter implements TextMeasureCache {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float unscale(float value) {
        // A fontScale of 0 gives infinity or NaN here, because float division does not throw.
        return value / this.fontScale;
    }

    @Override
    public final float scale(float value) {
        return value * this.fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinearFontScaleConverter)) {
            return false;
        }
        LinearFontScaleConverter that = (LinearFontScaleConverter) other;
        return Float.compare(this.fontScale, that.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ")";
    }
}
