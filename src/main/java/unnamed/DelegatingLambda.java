/*
 * Adapts a two-argument callback into a call to SleepScreenKt.stageSummary for the stored
 * WatchSleepNight, using the first argument as the Composer.
 */
package unnamed;

import kotlin.Unit;

public final class DelegatingLambda implements BinaryOperation {
    public final int caseIndex;
    public final WatchSleepNight state;

    /**
     * The second constructor argument is not stored; caseIndex is taken from initialKind.
     */
    public DelegatingLambda(WatchSleepNight state, int i, int initialKind) {
        this.caseIndex = initialKind;
        this.state = state;
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed value passed on is always the fixed 1, whatever the second argument holds.
        int updateChangedFlags = BitOps.updateChangedFlags(1);
        ((Integer) changedArg).getClass();
        // Both branches make the same call, so caseIndex does not affect the result.
        switch (this.caseIndex) {
            case 0:
                SleepScreenKt.stageSummary(this.state, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                SleepScreenKt.stageSummary(this.state, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
