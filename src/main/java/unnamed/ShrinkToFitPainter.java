/*
 * Composable content lambda that draws annotated text as a StyledButton. It shrinks text and style
 * together from full size in 0.05 steps, never below minScale, until the measured size no longer
 * exceeds the limit from Constraints.h. If the text still does not fit at minScale, it may wrap
 * over unlimited lines instead of one.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ShrinkToFitPainter implements Function3 {
    public final float minScale;
    public final TextMeasurer content;
    public final long durationMillis;
    public final AnnotatedText modifierStyle;
    public final TextStyle textLayout;

    public ShrinkToFitPainter(float f, TextMeasurer textMeasurer, long j, AnnotatedText annotatedText, TextStyle textStyle) {
        this.minScale = f;
        this.content = textMeasurer;
        this.durationMillis = j;
        this.modifierStyle = annotatedText;
        this.textLayout = textStyle;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxConstraintsScope boxConstraintsScope = (BoxConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        boxConstraintsScope.getClass();
        long j = boxConstraintsScope.constraints;
        if ((intValue & 6) == 0) {
            intValue |= composer.g(boxConstraintsScope) ? 4 : 2;
        }
        // Otherwise composer.Z() is called and nothing is measured or drawn.
        if (composer.W(intValue & 1, (intValue & 19) != 18)) {
            int h = Constraints.h(j);
            boolean hasBoundedWidth = Constraints.d(j);
            float f2 = 1.0f;
            // Shrink the text in 5% steps until it fits the available width or reaches the minimum scale
            while (hasBoundedWidth && f2 > this.minScale && ((int) (TextMeasurer.b(this.content, SettingsUiHelpers.scaleAnnotatedText(this.modifierStyle, f2), SettingsUiHelpers.scaleTextStyle(this.textLayout, f2), false, 1, 0L, null, null, null, 2020).c >> 32)) > h) {
                // With minScale 0.9 the loop tries 1.0 and 0.95, then lands on 0.9 (the clamp
                // catches any float undershoot) and stops, since f2 > minScale fails.
                f2 -= 0.05f;
                float f3 = this.minScale;
                if (f2 < f3) {
                    f2 = f3;
                }
            }
            // The text is measured again at the final scale; z is true when Constraints.d is false
            // or the measured value is within h.
            boolean z = !Constraints.d(j) || ((int) (TextMeasurer.b(this.content, SettingsUiHelpers.scaleAnnotatedText(this.modifierStyle, f2), SettingsUiHelpers.scaleTextStyle(this.textLayout, f2), false, 1, 0L, null, null, null, 2020).c >> 32)) <= h;
            AnnotatedText scaleAnnotatedText = SettingsUiHelpers.scaleAnnotatedText(this.modifierStyle, f2);
            TextStyle scaleTextStyle = SettingsUiHelpers.scaleTextStyle(this.textLayout, f2);
            // A layout that still does not fit passes true and Integer.MAX_VALUE where a fitting
            // one passes false and 1.
            ComposeStyles.StyledButton(scaleAnnotatedText, null, this.durationMillis, 0L, null, null, 0L, 0L, 1, !z, !z ? Integer.MAX_VALUE : 1, 0, null, null, scaleTextStyle, composer, 0, 384, 233466);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
