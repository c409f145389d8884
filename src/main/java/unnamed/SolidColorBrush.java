/*
 * Brush that paints one packed color. applyTo sets the color on the draw scope with the caller's
 * alpha folded in and clears any shader. Equality, hash and text all follow that long value.
 */
package unnamed;

import android.graphics.Shader;

public final class SolidColorBrush extends Bound {
    public final long value;

    public SolidColorBrush(long value) {
        this.value = value;
    }

    @Override // unnamed.Bound
    public final void applyTo(float alpha, long size, CacheChecker drawScope) {
        drawScope.setAlpha(1.0f);
        long color = this.value;
        // An alpha other than 1 scales the color's own alpha, so 0.5 on a color with alpha 0.8
        // yields 0.4, while the draw scope's alpha stays 1.
        if (alpha != 1.0f) {
            color = Color2.copy(Color2.getAlpha(color) * alpha, color);
        }
        drawScope.setColor(color);
        if (((Shader) drawScope.shader) != null) {
            drawScope.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SolidColorBrush)) {
                return false;
            }
            long otherValue = ((SolidColorBrush) other).value;
            int unset = Color2.Unset;
            if (!LongValues.areEqual(this.value, otherValue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int unset = Color2.Unset;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Strings.concat3("SolidColor(value=", Color2.colorToString(this.value), ")");
    }
}
