/*
 * Bridges a two-argument callback, called with a Composer and an Integer, to
 * HealthRecordUiKt.showRecentRecords, passing the screen environment and plan actions captured at
 * construction, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class BoundSwitchConsumer implements BinaryOperation {
    public final int branch;
    public final ScreenEnvironment scope;
    public final PlanActions function;

    public BoundSwitchConsumer(ScreenEnvironment screenEnvironment, PlanActions planActions, int i, int i2) {
        this.branch = i2;
        this.scope = screenEnvironment;
        this.function = planActions;
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object obj, Object obj2) {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        PlanActions planActions = this.function;
        ScreenEnvironment screenEnvironment = this.scope;
        // The first argument must be a Composer and the second a non-null Integer, or the cast or
        // the unboxing throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both cases make the same call, so the branch value does not change what runs.
        switch (i) {
            case 0:
                HealthRecordUiKt.showRecentRecords(screenEnvironment, planActions, composer, BitOps.spreadBits(1));
                return unit;
            default:
                HealthRecordUiKt.showRecentRecords(screenEnvironment, planActions, composer, BitOps.spreadBits(1));
                return unit;
        }
    }
}
