package unnamed;

/**
 * The Compose UI's Density (screen density and font scale, dp to px), under the names the app's files
 * call: density/densityValue, fontScale/g0, toPx/o0 and roundToPx/D0 for a dp, toDp/X for pixels. A dp
 * is a float here. The density that a composition local holds is the Compose UI's own; the app's
 * composer hands it out through {@link #of}, so a cast to this type (or to Density2) holds.
 */
public interface Density extends androidx.compose.ui.unit.Density {
    @Override
    default float getDensity() {
        return density();
    }

    default float density() {
        return getDensity();
    }

    default float densityValue() {
        return getDensity();
    }

    default float getDensityValue() {
        return getDensity();
    }

    @Override
    default float getFontScale() {
        return fontScale();
    }

    default float fontScale() {
        return getFontScale();
    }

    default float g0() {
        return getFontScale();
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default float o0(float dp) {
        return toPx(dp);
    }

    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default int D0(float dp) {
        return roundToPx(dp);
    }

    default float toDp(int px) {
        return px / getDensity();
    }

    default float toDp(float px) {
        return px / getDensity();
    }

    default float X(int px) {
        return toDp(px);
    }

    /** The value as the app's density: a Compose UI density that is not one already is viewed as one. */
    static Object of(Object value) {
        if (value instanceof androidx.compose.ui.unit.Density && !(value instanceof Density2)) {
            return new DensityView((androidx.compose.ui.unit.Density) value);
        }
        return value;
    }
}
