/*
 * Captures a stroke width, elevation, enabled flag, alpha, modifier and ComposableLambda10. On
 * each n call it passes them with the cast composer to HeartRateScreenKt.showSeekDial, using
 * vcc.m(196609), and returns Unit.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
public final class StyledBoxLambda implements by2 {
    public final float strokeWidth;
    public final float elevation;
    public final boolean enabled;
    public final float alpha;
    public final Modifier modifier;
    public final ComposableLambda10 style;

    /**
     * The trailing int is accepted but not stored; the six other values are kept as given.
     */
    public StyledBoxLambda(float strokeWidth, float elevation, boolean enabled, float alpha, Modifier modifier, ComposableLambda10 style, int i) {
        this.strokeWidth = strokeWidth;
        this.elevation = elevation;
        this.enabled = enabled;
        this.alpha = alpha;
        this.modifier = modifier;
        this.style = style;
    }

    @Override
    public final Object n(Object composer, Object changed) {
        ((Number)changed).intValue();
        HeartRateScreenKt.showSeekDial(this.strokeWidth, this.elevation, this.enabled, this.alpha, this.modifier, this.style, (Composer)composer, vcc.m(196609));
        return Unit.INSTANCE;
    }
}
