/*
 * Adapts a WatchSyncSummary to the two-argument by2 callback and renders it with one of two
 * HealthArchiveUi functions, chosen by mode.
 */
package unnamed;

import kotlin.Unit;

public final class DualActionInvoker implements by2 {
    public final int mode;
    public final WatchSyncSummary target;

    public DualActionInvoker(WatchSyncSummary summary, int i, int i1) {
        this.mode = i1;
        this.target = summary;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // Mode 0 renders statusSummary and every other mode renders statusRow. Both cast the first
        // argument to Composer and return Unit.
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                HealthArchiveUi.statusSummary(target, composer, vcc.m(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                HealthArchiveUi.statusRow(target, composer2, vcc.m(1));
                return Unit.INSTANCE;
        }
    }
}
