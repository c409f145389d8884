/*
 * Renders one report screen section inside a Compose composable callback, picking it by the index
 * fixed at construction. `n` takes the `Composer` as its first argument and an `Integer` as its
 * second, then calls one `ReportReadingUiKt` function with the stored call details and
 * dependencies. It always returns `Unit`.
 */
package unnamed;

import kotlin.Unit;

public final class ActionRouter2 implements by2 {
    public final ScreenDependencies dependencies;
    public final CallDetails store;
    /**
     * Selects the branch in `n`: 0 or 1 draw `ReportResultBlock`, 2 draws `ConfirmationStatus`, 3
     * or 4 draw `CheckList`, and any other value draws `ConfirmCard`.
     */
    public final int index;

    public ActionRouter2(CallDetails callDetails, ScreenDependencies actionRouter2, int i, int i2) {
        this.index = i2;
        this.store = callDetails;
        this.dependencies = actionRouter2;
    }

    @Override // unnamed.by2
    public final Object n(Object obj, Object obj2) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        ScreenDependencies actionRouter2 = this.dependencies;
        CallDetails callDetails = this.store;
        Composer composer = (Composer) obj;
        // Each branch passes `vcc.m(1)` as the final argument, so the branches differ only in
        // which composable they call.
        switch (index) {
            case 0:
                // Calling `getClass()` throws `NullPointerException` on a null second argument
                // before the cast; the unboxed value is then not used.
                obj2.getClass();
                Integer num = (Integer) obj2;
                num.intValue();
                ReportReadingUiKt.ReportResultBlock(callDetails, actionRouter2, composer, vcc.m(1));
                return unit;
            case 1:
                obj2.getClass();
                Integer num2 = (Integer) obj2;
                num2.intValue();
                ReportReadingUiKt.ReportResultBlock(callDetails, actionRouter2, composer, vcc.m(1));
                return unit;
            case 2:
                obj2.getClass();
                Integer num3 = (Integer) obj2;
                num3.intValue();
                ReportReadingUiKt.ConfirmationStatus(callDetails, actionRouter2, composer, vcc.m(1));
                return unit;
            case 3:
                obj2.getClass();
                Integer num4 = (Integer) obj2;
                num4.intValue();
                ReportReadingUiKt.CheckList(callDetails, actionRouter2, composer, vcc.m(1));
                return unit;
            case 4:
                obj2.getClass();
                Integer num5 = (Integer) obj2;
                num5.intValue();
                ReportReadingUiKt.CheckList(callDetails, actionRouter2, composer, vcc.m(1));
                return unit;
            default:
                obj2.getClass();
                Integer num6 = (Integer) obj2;
                num6.intValue();
                ReportReadingUiKt.ConfirmCard(callDetails, actionRouter2, composer, vcc.m(1));
                return unit;
        }
    }
}
