/*
 * Forwards a label, an enabled flag, a callback and a change mask to one of seven composable
 * functions chosen by variant. It serves as a two-argument composition callback that always
 * returns Unit. The first constructor takes the variant as its last argument; the second fixes it
 * at 6, which selects DetailCard.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class VariantInvoker implements BinaryOperation {
    public final int variant;
    public final String label;
    public final boolean enabled;
    public final Function0 callback;
    public final int changed;

    public VariantInvoker(String str, boolean z, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.label = str;
        this.enabled = z;
        this.callback = function0;
        this.changed = i;
    }

    public VariantInvoker(boolean z, String str, lx2 function0, int i) {
        this.variant = 6;
        this.enabled = z;
        this.label = str;
        this.callback = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changed;
        Function0 function0 = this.callback;
        String str = this.label;
        boolean z = this.enabled;
        // The first argument must be a Composer. The second must be a non-null Integer and is
        // otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Every branch sets the lowest bit of changed and passes it through
                // BitOps.spreadBits before the call.
                PrivacyCenterKt.ActionButton(BitOps.spreadBits(i2 | 1), function0, composer, str, z);
                break;
            case 1:
                FeedbackComposables.FeedbackTextButton(BitOps.spreadBits(i2 | 1), function0, composer, str, z);
                break;
            case 2:
                ConsentScreensKt.TextActionButton(BitOps.spreadBits(i2 | 1), function0, composer, str, z);
                break;
            case 3:
                ScreenHelpers.LabelIcon(BitOps.spreadBits(i2 | 1), function0, composer, str, z);
                break;
            case 4:
                ScanColor.LabeledButton(BitOps.spreadBits(i2 | 1), function0, composer, str, z);
                break;
            case 5:
                ConstitutionScreens.HeaderText(BitOps.spreadBits(i2 | 1), function0, composer, str, z);
                break;
            // Variant 6 and any value outside 0 to 5 end up here.
            default:
                HealthRecordScreens.DetailCard(BitOps.spreadBits(i2 | 1), function0, composer, str, z);
                break;
        }
        return unit;
    }
}
