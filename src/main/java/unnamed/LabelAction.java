/*
 * Gives a Builder to Checker.check along with a string made by prefixing the label's title with
 * one of two fixed literals. Variant 0 selects the first literal and every other variant selects
 * the second. The function always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Map;

public final class LabelAction implements Function1 {
    public final int variant;
    public final MessageRow label;

    public LabelAction(MessageRow label, int variant) {
        this.variant = variant;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MessageRow label = this.label;
        Builder builder = (Builder) obj;
        switch (variant) {
            case 0: {
                builder.getClass();
                Map deviceLabels = HealthSummaryTexts.deviceLabels;
                // String.concat throws NullPointerException if label.title is null, and
                // builder.getClass above throws the same for a null argument.
                Checker.check(builder, "去看看：".concat(label.title));
                return unit;
            }
            default: {
                builder.getClass();
                Map deviceLabels = HealthSummaryTexts.deviceLabels;
                Checker.check(builder, "知道了：".concat(label.title));
                return unit;
            }
        }
    }
}
