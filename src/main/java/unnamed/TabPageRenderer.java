/*
 * Renders one value row for a tab as a two-argument composable function. mode chooses which
 * element of tabState.entries is shown: mode 0 shows index 2, modes 1 and 3 show index 0, and mode
 * 2, mode 4 and any other value show index 1. Each case runs the same skip test and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class TabPageRenderer implements TwoArgFunction {

    /**
     * mode is fixed at construction and only selects the entry index; the drawing call is
     * otherwise identical in every case.
     */
    public final int mode;

    public final TabState tabState;

    public TabPageRenderer(TabState tabState, int mode) {
        this.mode = mode;
        this.tabState = tabState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = UnitResult.INSTANCE;
        // A conditional yielding alwaysFalse is the same as the plain comparison, so every case
        // skips only when bit 0 is clear and the low two bits equal 2.
        boolean alwaysFalse = false;
        TabState tabState = this.tabState;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : alwaysFalse)) {
                    // Mode 0 reads index 2, so entries must hold at least three elements; the
                    // other modes need one or two.
                    HealthRecordComposables.ValueRow((Pair4) tabState.entries.get(2), true, true, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    HealthRecordComposables.ValueRow((Pair4) tabState.entries.get(0), true, true, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : alwaysFalse)) {
                    HealthRecordComposables.ValueRow((Pair4) tabState.entries.get(1), true, true, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    HealthRecordComposables.ValueRow((Pair4) tabState.entries.get(0), true, true, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : alwaysFalse)) {
                    HealthRecordComposables.ValueRow((Pair4) tabState.entries.get(1), true, true, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : alwaysFalse)) {
                    HealthRecordComposables.ValueRow((Pair4) tabState.entries.get(1), true, true, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
