/*
 * Draws one of three composable fields, chosen by variant, with a label, a click callback and a
 * current flag. invoke takes the Composer and an Integer that it only null-checks, then returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ReviewActionLambda implements Function2 {
    public final int variant;
    public final String label;
    public final Function1 onClick;
    public final boolean isCurrent;

    /**
     * Always uses variant 0; the int argument is not stored.
     */
    public ReviewActionLambda(int unused, Function1 onClick, String label, boolean isCurrent) {
        this.variant = 0;
        this.label = label;
        this.onClick = onClick;
        this.isCurrent = isCurrent;
    }

    @Override
    public final Object invoke(Object objectValue, Object object) {
        Composer composer = (Composer) objectValue;
        ((Integer) object).getClass();
        switch (this.variant) {
            case 0: {
                // Variant 0 and the default pass change flags from BitOps.updateChangedFlags(1);
                // variant 1 passes updateChangedFlags(391).
                AuthScreenKt.PhoneField(BitOps.updateChangedFlags(1), this.onClick, composer, this.label, this.isCurrent);
                break;
            }
            case 1: {
                ReportUtils3.renderLabel(BitOps.updateChangedFlags(391), this.onClick, composer, this.label, this.isCurrent);
                break;
            }
            default: {
                HealthReportScreens.sourceSelector(BitOps.updateChangedFlags(1), this.onClick, composer, this.label, this.isCurrent);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores variant as given; any value other than 0 or 1 selects sourceSelector.
     */
    public ReviewActionLambda(String label, boolean isCurrent, Function1 onClick, int unused, int variant) {
        this.variant = variant;
        this.label = label;
        this.isCurrent = isCurrent;
        this.onClick = onClick;
    }
}
