/*
 * Stores the arguments for HealthDashboardUi.showHealthDetails and replays them when invoked with
 * a Composer and a boxed int. Both mode branches do the same work, so any mode value gives the
 * same result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ScopedInvoker2 implements Function2 {
    public final RecordViewState content;
    public final boolean hasFlag;
    public final Function1 transform;
    public final Callback2 collector;
    public final int arity;

    public final int mode;

    public ScopedInvoker2(RecordViewState content, boolean hasFlag, Function1 transform, Callback2 collector, int arity, int mode) {
        this.mode = mode;
        this.content = content;
        this.hasFlag = hasFlag;
        this.transform = transform;
        this.collector = collector;
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int arity = this.arity;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Bit 0 is forced on before spreading, so arity 6 becomes 7 and arity 7 stays 7.
                // The boxed second argument is only unboxed, which throws for null or a
                // non-Integer.
                int spreadFlags = BitOps.spreadBits(arity | 1);
                HealthDashboardUi.showHealthDetails(content, hasFlag, transform, collector, composer, spreadFlags);
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int spreadFlags = BitOps.spreadBits(arity | 1);
                HealthDashboardUi.showHealthDetails(content, hasFlag, transform, collector, composer, spreadFlags);
                return unit;
            }
        }
    }
}
