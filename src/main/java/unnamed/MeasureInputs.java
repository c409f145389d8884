package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class MeasureInputs {
    public final wn5 density;
    public final float densityValue;
    public final float fontScale;
    public final LayoutDirection layoutDirection;
    public final ut2 fontFamilyResolver;
    public final long constraints;
    public static final sp8 SAVER = new sp8(2);

    public MeasureInputs(wn5 density, LayoutDirection layoutDirection, ut2 fontFamilyResolver, long constraints) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
        this.densityValue = density.a();
        this.fontScale = density.g0();
    }

    @Override
    public final String toString() {
        String strC = kk1.k(this.constraints);
        StringBuilder sb = new StringBuilder("MeasureInputs(density=");
        sb.append(this.density);
        sb.append(", densityValue=");
        sb.append(this.densityValue);
        sb.append(", fontScale=");
        sb.append(this.fontScale);
        sb.append(", layoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", fontFamilyResolver=");
        sb.append(this.fontFamilyResolver);
        sb.append(", constraints=");
        sb.append(strC);
        sb.append(")");
        return sb.toString();
    }
}
