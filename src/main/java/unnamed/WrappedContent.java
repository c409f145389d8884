/*
 * Carries a background color, a text style and inner content, and renders them according to kind.
 * Kinds 0 and 1 behave alike: they pass all three to TextLayouter.render. Any other kind,
 * including the 2 set by the first constructor, builds a remembered lambda from the color and the
 * content and gives it to Text.StyledContent together with the text style. Every branch skips to
 * the group end when the composer reports nothing to do.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

public final class WrappedContent implements Function2 {
    public final int kind;

    public final long backgroundColor;

    public final Function2 content;

    /**
     * Always sets kind 2, whatever the arguments are.
     */
    public WrappedContent(long backgroundColor, Function2 function2, TextStyle textStyle2) {
        this.kind = 2;
        this.textStyle = textStyle2;
        this.backgroundColor = backgroundColor;
        this.content = function2;
    }

    public WrappedContent(long backgroundColor, TextStyle textStyle2, Function2 function2, int i) {
        this.kind = i;
        this.backgroundColor = backgroundColor;
        this.textStyle = textStyle2;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i2 = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i2) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // Bit 0 goes in separately. The masked value equals 2 only when bit 2 is set and
                // bit 1 is clear, so flags of 2 skip while 3 or 0 run.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextLayouter.render(this.backgroundColor, this.textStyle, this.content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) p1;
                int intValue2 = (Integer) p2;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    TextLayouter.render(this.backgroundColor, this.textStyle, this.content, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer3 = (Composer) p1;
                int intValue3 = (Integer) p2;
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    ComposableLambda lambda = ComposableLambdas.rememberLambda(-962902634,
                            new ComposeLambda11(this.backgroundColor, this.content, 4, (byte) 0), composer3);
                    Text.StyledContent(this.textStyle, lambda, composer3, 48);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Declared last, but both constructors assign it along with the other final fields.
     */
    public final TextStyle textStyle;
}
